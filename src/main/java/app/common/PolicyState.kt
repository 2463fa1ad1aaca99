package app.common

import com.tencent.mmkv.MMKV

/** Whether the user agreed to the policy. Kept under MMKV "initFirst", the flag the start reads. */
class PolicyState {
    var isAgreed: Boolean
        get() = MMKV.defaultMMKV().decodeBool(KEY, false)
        set(value) {
            MMKV.defaultMMKV().encode(KEY, value)
        }

    companion object {
        const val KEY = "initFirst"
        val instance = PolicyState()
    }
}
