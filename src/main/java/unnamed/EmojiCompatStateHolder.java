/*
 * Supplies an EmojiCompat load state that is created lazily. It is built at construction if
 * EmojiCompat is already configured, otherwise on the first call to a that finds it configured;
 * until then each call returns sf4.a(). While loading is pending, a flow starting at false is
 * returned, and an EmojiInitCallback later replaces the cached state.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

final class EmojiCompatStateHolder implements rf4 {
  private cja loadState;

  public EmojiCompatStateHolder() {
    this.loadState = EmojiCompat.isConfigured() ? createLoadState() : null;
  }

  public static final void setLoadState(EmojiCompatStateHolder holder, cja state) {
    holder.loadState = state;
  }

  @Override
  public cja a() {
    cja loadState = this.loadState;
    if (loadState != null) {
      return loadState;
    }

    if (EmojiCompat.isConfigured()) {
      cja value2 = createLoadState();
      this.loadState = value2;
      return value2;
    } else {
      return sf4.a();
    }
  }

  private cja createLoadState() {
    EmojiCompat emojiCompat = EmojiCompat.get();
    // An already finished load returns ft5(true) at once; otherwise the returned flow is the one
    // the callback sets to true.
    if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
      return new ft5(true);
    } else {
      final yk7 stateFlow = eea.i(Boolean.FALSE, null, 2, null);
      emojiCompat.registerInitCallback(new EmojiInitCallback(stateFlow, this));
      return stateFlow;
    }
  }
}
