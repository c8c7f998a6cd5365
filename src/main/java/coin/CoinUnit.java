package coin;

/**
 * The name of the app's coin.
 */
public final class CoinUnit {
    private CoinUnit() {
    }

    public static String getName() {
        // The coin's display name, 钻石 (diamonds), for every caller.
        return "钻石";
    }
}
