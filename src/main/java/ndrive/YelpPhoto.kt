/*
 * A photo of a Yelp business, by its URL (the business's image_url and its photos).
 */
package ndrive

class YelpPhoto(url: String) : ImageUrl(url)
