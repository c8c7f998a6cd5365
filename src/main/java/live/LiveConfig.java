package live;

/**
 * Whether live rooms are open to the logged-in user, as the login reply said.
 */
public final class LiveConfig {
    /**
     * False until the login reply sets it.
     */
    public static boolean liveOpenState;

    private LiveConfig() {
    }
}
