package home;

/**
 * The id of the home tab on screen, for the lists that behave per tab.
 */
public final class HomeTabHolder {
    /**
     * 0 until setCurrentTabId runs; static, so every list shares the one value.
     */
    private static int currentTabId;

    private HomeTabHolder() {
    }

    public static int getCurrentTabId() {
        return currentTabId;
    }

    public static void setCurrentTabId(int tabId) {
        currentTabId = tabId;
    }
}
