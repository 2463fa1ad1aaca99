package app.common

class DebugMode {
    var isEnabled = false

    companion object {
        val instance = DebugMode()
    }
}
