/*
 * Fixed answers for this flavor's profile page: birthday prefill on, invite codes allowed,
 * invite-code entry off, gender choice shown, no female default, and an avatar required.
 */
package flavor;

/**
 * What this build flavor does on the profile page.
 */
public final class FlavorConfig {

    private FlavorConfig() {
    }

    public static boolean shouldPrefillBirthday() {
        return true;
    }

    public static boolean allowsInviteCode() {
        return true;
    }

    public static boolean allowsInviteCodeEntry() {
        return false;
    }

    public static boolean hidesGenderChoice() {
        return false;
    }

    public static boolean defaultsToFemale() {
        return false;
    }

    public static boolean isAvatarOptional() {
        return false;
    }
}
