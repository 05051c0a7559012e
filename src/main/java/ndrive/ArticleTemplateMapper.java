/*
 * The page style of a help-centre article (HelpCenterRepository.getArticleBody): the article style
 * sheet the web API serves, preceded by the rules for the caller's title colour, text colour,
 * padding, background colour and font size.
 */
package ndrive;

import java.util.Locale;

public final class ArticleTemplateMapper implements Mapper<String, String> {
    public final HelpCenterService service;
    public final int titleColor;
    public final int textColor;
    public final int padding;
    public final int backgroundColor;
    public final int fontSize;

    public ArticleTemplateMapper(HelpCenterService service, int titleColor, int textColor, int padding, int backgroundColor, int fontSize) {
        this.service = service;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.fontSize = fontSize;
    }

    @Override
    public String apply(String style) {
        return "body{color:" + css(textColor) + ";background-color:" + css(backgroundColor) + ";padding:" + padding
                + "px;font-size:" + fontSize + "px}h1{color:" + css(titleColor) + "}" + style;
    }

    private static String css(int color) {
        return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }
}
