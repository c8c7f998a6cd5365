package app.login;

import java.util.Random;

/**
 * Random nicknames for the profile page: a word of mood and a word for the person, by gender
 * (1 man, 2 woman, anything else either), short enough for the 9-character field.
 */
public final class RandomNicknameGenerator {
    private static final String[] MOODS = {"快乐的", "安静的", "阳光", "温柔的", "勇敢的", "爱笑的", "慢热的", "可爱的"};
    private static final String[] MEN = {"少年", "大叔", "骑士", "船长", "旅人", "哥哥"};
    private static final String[] WOMEN = {"少女", "仙子", "姑娘", "小鹿", "公主", "姐姐"};
    private static final Random random = new Random();

    private RandomNicknameGenerator() {
    }

    public static String randomNickname(int gender) {
        String[] people = gender == 1 ? MEN : gender == 2 ? WOMEN : random.nextBoolean() ? MEN : WOMEN;
        // For example 快乐的 + 少年 + 42 gives 快乐的少年42. The number is always 10 to 99, so names run 6
        // to 7 characters.
        return MOODS[random.nextInt(MOODS.length)] + people[random.nextInt(people.length)] + (10 + random.nextInt(90));
    }
}
