package config;

/**
 * The app's switches from the server config: one home-page-V2 flag for every page that reads it.
 */
public class AppConfigManager {
    private static final AppConfigManager instance = new AppConfigManager();
    /**
     * False until setHomePageVersionV2 runs, so any page that reads it before the config arrives
     * gets false.
     */
    private boolean homePageVersionV2;

    public static AppConfigManager getInstance() {
        return instance;
    }

    public boolean isHomePageVersionV2() {
        return homePageVersionV2;
    }

    public void setHomePageVersionV2(boolean homePageVersionV2) {
        this.homePageVersionV2 = homePageVersionV2;
    }
}
