/*
 * updateAll's step for one favorite: it is written back as it stands, so its stored document is
 * rebuilt from toJson (the same write as putAll's FavoriteWriter).
 */
package ndrive

typealias FavoriteUpdater = FavoriteWriter
