/*
 * Receives EmojiCompat's completion callback for one holder. Success sets the shared flow to true
 * and caches ft5(true); failure caches sf4.a() and leaves the flow at false.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInitCallback extends EmojiCompat.InitCallback {
  final yk7 loadedState;
  final EmojiCompatStateHolder holder;
  EmojiInitCallback(yk7 loadedState, EmojiCompatStateHolder holder) {
    this.loadedState = loadedState;
    this.holder = holder;
  }

  @Override
  public void onFailed(Throwable throwable) {
    EmojiCompatStateHolder.setLoadState(holder, sf4.a());
  }

  @Override
  public void onInitialized() {
    loadedState.setValue(Boolean.TRUE);
    EmojiCompatStateHolder.setLoadState(holder, new ft5(true));
  }

}
