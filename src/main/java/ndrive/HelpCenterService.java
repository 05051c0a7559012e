/*
 * Declares the help-center operations the app depends on: availability as a current value plus a
 * change stream, article fetch and search, support requests with file uploads, cache clearing, and
 * styled article bodies and URLs. Fetching and upload results come back as Flowable streams and
 * availability as an Observable, so callers subscribe instead of blocking.
 */
package ndrive;

import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.UploadResponse;

import java.io.File;
import java.util.List;

/**
 * Articles can be looked up by either a numeric Long id or a String identifier. The colors,
 * padding and font size for getArticleBody are plain ints, so callers resolve theme values before
 * calling.
 */
public interface HelpCenterService {

    /**
     * Returns whether the help center is available.
     *
     * @see #observeAvailability()
     */
    boolean isAvailable();

    /**
     * Returns a stream of changes to the {@link #isAvailable()} result.
     */
    Observable<Boolean> observeAvailability();

    /** observeAvailability under the name RatingPromptManager calls. */
    default Observable<Boolean> availability() {
        return observeAvailability();
    }

    /** isAvailable under the name RatingPromptManager calls. */
    default boolean isActive() {
        return isAvailable();
    }

    /** clearCache, which (re)initialises the help center, under the name RatingPromptManager.start calls. */
    default void refresh() {
        clearCache();
    }

    /**
     * Returns the help items.
     */
    Flowable<List<HelpItem>> getHelpItems();

    /**
     * Fetches an article by its id.
     *
     * @param id article id
     */
    Flowable<Article> getArticleById(Long id);

    /**
     * Fetches an article by its identifier.
     *
     * @param id article identifier
     */
    Flowable<Article> getArticleByIdentifier(String id);

    /**
     * Searches for articles by query.
     *
     * @param query search query
     */
    Flowable<List<SearchArticle>> searchArticles(String query);

    /**
     * Creates a request from the given values and tags.
     */
    Flowable<CreateRequest> createRequest(String subject, String description, String email, List<String> tags);

    /**
     * Uploads an attachment file.
     *
     * @param file attachment file
     */
    Flowable<UploadResponse> uploadAttachment(File file);

    /**
     * Clears the local cache.
     */
    void clearCache();

    /**
     * Returns the body of the given article, formatted with the given values.
     */
    Flowable<String> getArticleBody(Article article,
            int titleColor, int textColor,
            int padding, int backgroundColor, int fontSize);

    /**
     * Returns the URL of the article with the given id.
     *
     * @param articleId target article id
     */
    String getArticleUrl(Long articleId);

    /**
     * getArticleUrl under the name the help-centre screens read it by: the stored text for a
     * section id, which they show as the opened article's section title.
     */
    default String getSectionName(Long sectionId) {
        return getArticleUrl(sectionId);
    }

}
