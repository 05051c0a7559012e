/*
 * Serves font data from the cor3 session's tile source and environment module and publishes it
 * through two ValueRelay subjects. start publishes the cached font label once on a background task.
 * observeFonts loads fonts from the repository on the IO scheduler the first time and caches them
 * in fontsSubject, and observePairs and observeFamilies map that value. applyFontFamilies turns
 * JSON name groups into mapped name lists and asks the repository whether they are valid.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

public final class FontLoader implements UpdateService {

  public final MapServices config;
  public final TileSource fontCache;
  public final LanguageProvider repository;

  public final BehaviorRelay<String> fontNamesSubject;
  public final BehaviorRelay<NamedValues> fontsSubject;

  public boolean fontsReady = false;

  public FontLoader(MapServices config) {
    this.fontNamesSubject = BehaviorRelay.create();
    this.fontsSubject = BehaviorRelay.create();
    this.config = config;
    this.fontCache = config.tileSource();
    this.repository = config.crashTestService();
  }

  @Override
  public final boolean applyFontFamilies(JSONArray jsonArray, Map<String, String> map) {
    ArrayList families = new ArrayList();
    Iterator rows = new JsonArrayIterator(jsonArray);
    while (rows.hasNext()) {
      ArrayList fontNames = new ArrayList();
      Iterator nameIterator = JsonUtils.toStringList((JSONArray) rows.next()).iterator();
      while (nameIterator.hasNext()) {
        String str = (String) nameIterator.next();
        if (!map.containsKey(str)) {
          throw new RuntimeException(EnumLabels.concat("Font ", str, " not found!"));
        }
        fontNames.add(map.get(str));
      }
      families.add(fontNames);
    }
    return repository.hasValidLabels(families);
  }

  @Override
  public final void start() {

    // fontsReady makes only the first call start the background task. Later calls do nothing.
    if (!fontsReady) {
      fontsReady = true;
      new BackgroundAction() {
        @Override
        public final void doInBackground() {
          // Publishes the cached font label once, unless a value was already published.
          FontLoader fontLoader = FontLoader.this;
          // Locking the subject makes the hasValue check and accept happen as one step, so a label
          // already published is never overwritten. A null label publishes nothing.
          synchronized (fontLoader.fontNamesSubject) {
            if (!fontLoader.fontNamesSubject.hasValue()) {
              String label = fontLoader.fontCache.getLabel();
              if (label != null) {
                fontLoader.fontNamesSubject.accept(label);
              }
            }
          }
        }
      }.execute();
    }
  }

  @Override
  public final SettingsState getSettings() {
    return config.traffic();
  }

  @Override
  public final NavigationMapView getTile(int width, int height) {
    return fontCache.getTile(width, height);
  }

  @Override
  public final Flowable<String> observeNames() {
    // distinct drops repeated labels, and firstValue gives just the first label published.
    return fontNamesSubject.distinct().firstValue();
  }

  @Override
  public final Flowable<OpeningHoursEntry<String, String>> observePairs() {
    return observeFonts()
        .map(NamedValueMappers.TO_PAIR);
  }

  @Override
  public final Flowable<String> observeFamilies() {
    return observeFonts().map(NamedValues::getName);
  }

  public final Flowable<NamedValues> observeFonts() {
    // Until a value is cached, each call loads from the repository, and doOnSuccess stores the
    // result. After that, the cached value is returned at once with no load.
    return fontsSubject.getValue() == null
               ? repository.getEvents()
            .subscribeOn(SchedulerHolder.io())
            .doOnSuccess(fontsSubject::accept)
               : new ImmediateResult<>(fontsSubject.getValue());
  }

}
