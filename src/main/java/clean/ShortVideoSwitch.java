package clean;

/**
 * The short-video card's switch: short_video_switch=1 in short_video_config.prop turns it on.
 */
public class ShortVideoSwitch {

    public static boolean isEnabled() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "short_video_config.prop", "short_video_switch", 0) == 1;
    }
}
