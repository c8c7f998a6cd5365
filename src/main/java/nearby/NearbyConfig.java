package nearby;

/**
 * How far ahead the nearby list preloads avatars.
 */
public class NearbyConfig {
    public final int maxPreload;

    public NearbyConfig(int maxPreload) {
        this.maxPreload = maxPreload;
    }

    public static NearbyConfig getDefault() {
        // Preloads 10 items past the visible ones.
        return new NearbyConfig(10);
    }
}
