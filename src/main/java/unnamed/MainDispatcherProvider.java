/*
 * Picks the coroutine dispatcher that getDispatcher returns, once, when the class loads. The
 * result is the fallback unless the delay system property is true and a usable main dispatcher is
 * present.
 */
package unnamed;

public abstract class MainDispatcherProvider {
    /**
     * Must stay declared before DISPATCHER, because static initializers run in order and
     * createDispatcher reads this value.
     */
    private static final boolean DELAY_ENABLED = SystemProps.readBoolean("kotlinx.coroutines.main.delay", false);
    private static final MainCoroutineDispatcher DISPATCHER = createDispatcher();

    public static final MainCoroutineDispatcher getDispatcher() {
        return DISPATCHER;
    }

    private static final MainCoroutineDispatcher createDispatcher() {
        if (!DELAY_ENABLED) {
            return DefaultDispatchers.fallback;
        }
        ContextElement main = MainDispatchers.getMain();
        return (DispatcherChecks.isMissing(main) || !(main instanceof MainCoroutineDispatcher))
                ? DefaultDispatchers.fallback
                : (MainCoroutineDispatcher) main;
    }
}
