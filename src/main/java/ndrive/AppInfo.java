/*
 * Holds an immutable description of an app, usually produced by parse from a JSON object whose
 * "info" member carries most fields and whose top-level "sale_options" array carries purchase
 * options. parse fills a mutable Builder section by section. It maps the type, group and preview
 * url type strings to int codes by scanning candidate values for a matching name. The AppInfo
 * constructor then replaces absent lists with empty ones and a zero group with 1. Because the
 * lists are never null after construction, equals, hashCode and getFirstSaleOption call list
 * methods on them directly.
 */
package ndrive;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is final; to change one, copy the instance into new Builder(info), edit the builder
 * and construct a new AppInfo.
 */
public final class AppInfo implements Serializable {
    public final long appId;
    // The offer id LicenseManager.fetchOffer looks up.
    public final long getId() { return appId; }
    public final int type;
    /**
     * Always nonzero after construction, because a builder group of 0 becomes 1.
     */
    public final int group;
    public final String name;
    public final String description;
    public final String summary;
    public final boolean managed;
    /**
     * This list, previews and countryCodes are never null, because the constructor substitutes an
     * empty list when the builder has none.
     */
    public final List<SaleOption> saleOptions;
    public final String icon;
    public final String website;
    public final List<Preview> previews;
    public final List<CountryCode> countryCodes;
    public final boolean featured;
    public final boolean hidden;
    public final long size;
    public final boolean owned;

    /**
     * appId, name and type are fixed when the builder is created; every other field is public and
     * may be assigned directly before the builder is passed to the AppInfo constructor.
     */
    public static final class Builder {
        public final long appId;
        public final String name;
        public final int type;
        public boolean owned;
        public int group;
        public String description;
        public String summary;
        public boolean managed;
        public List<SaleOption> saleOptions;
        public String icon;
        public String website;
        public List<Preview> previews;
        public List<CountryCode> countryCodes;
        public boolean featured;
        public boolean hidden;
        public long size;

        /**
         * Starts every optional field as null, false or zero, and owned keeps its default of
         * false; the null lists later become empty lists and group 0 becomes 1.
         */
        public Builder(int type, long appId, String name) {
            this.group = 0;
            this.description = null;
            this.summary = null;
            this.managed = false;
            this.saleOptions = null;
            this.icon = null;
            this.website = null;
            this.previews = null;
            this.countryCodes = null;
            this.featured = false;
            this.hidden = false;
            this.size = 0;
            this.appId = appId;
            this.name = name;
            this.type = type;
        }

        /**
         * Copies every field and shares the same list instances, so an unedited copy builds an
         * AppInfo equal to info.
         */
        public Builder(AppInfo info) {
            this.appId = info.appId;
            this.type = info.type;
            this.group = info.group;
            this.name = info.name;
            this.description = info.description;
            this.summary = info.summary;
            this.managed = info.managed;
            this.saleOptions = info.saleOptions;
            this.icon = info.icon;
            this.website = info.website;
            this.previews = info.previews;
            this.countryCodes = info.countryCodes;
            this.featured = info.featured;
            this.hidden = info.hidden;
            this.size = info.size;
            this.owned = info.owned;
        }
    }

    /**
     * Returns null when json is null, when it has no "info" object, or when reading type and id
     * throws. A failure in any later section only leaves that field at its builder default. The
     * owned flag comes from the caller, not from the JSON.
     */
    /** parse under the name CategoryRepository calls it by. */
    public static AppInfo fromJson(JSONObject json, boolean owned) {
        return parse(json, owned);
    }

    public static AppInfo parse(JSONObject json, boolean owned) {
        if (json == null) {
            return null;
        }
        JSONObject infoJson = json.optJSONObject("info");
        if (infoJson == null) {
            return null;
        }
        Builder builder;
        try {
            String typeStr = infoJson.getString("type");
            // Defaults to 1 when no candidate's tag name matches, so an unknown type string still
            // builds an app with type 1.
            int type = 1;
            int[] values = EnumLookup.categoryValues();
            // Tries the candidate codes in array order and keeps the first whose tag name equals
            // typeStr.
            for (int i = 0, length = values.length; i < length; i++) {
                int t = values[i];
                if (TextUtils.equals(typeStr, EnumLookup.getTagName(t))) {
                    type = t;
                    break;
                }
            }
            long id = infoJson.getLong("id");
            String name = JsonUtils.optStringOrNull(infoJson, "name");
            builder = new Builder(type, id, name);
        } catch (Exception e) {
            return null;
        }
        builder.owned = owned;
        // A missing group leaves builder.group at 0, which the constructor turns into 1; a group
        // string that matches no candidate gives 1 directly.
        String groupStr = JsonUtils.optStringOrNull(infoJson, "group");
        if (groupStr != null) {
            try {
                int[] groupValues = ArrayUtils.values(3);
                int groupValue = 1;
                for (int i = 0, length = groupValues.length; i < length; i++) {
                    int candidate = groupValues[i];
                    if (TextUtils.equals(groupStr, GroupTypes.getGroupName(candidate))) {
                        groupValue = candidate;
                        break;
                    }
                }
                builder.group = groupValue;
            } catch (IllegalArgumentException e) {
            }
        }
        builder.description = JsonUtils.optStringOrNull(infoJson, "description");
        builder.icon = JsonUtils.optStringOrNull(infoJson, "icon");
        // An absent or unparseable size gives 0.
        builder.size = infoJson.optLong("size", 0);
        // Any JSONException here, such as a missing "previews" array or a preview without url or
        // url_type, discards every preview parsed so far, because previewList is stored only after
        // the loop finishes.
        try {
            List<Preview> previewList = new ArrayList<>();
            JSONArray previewsJson = infoJson.getJSONArray("previews");
            List<JSONObject> previewsJsonList = JsonUtils.toObjectList(previewsJson);
            for (JSONObject previewJson : previewsJsonList) {
                String url = previewJson.getString("url");
                String urlType = previewJson.getString("url_type");
                // Uses the same scan as the app type, so an unknown url_type maps to 1.
                int type = 1;
                int[] values = ArrayUtils.values(3);
                for (int i = 0, length = values.length; i < length; i++) {
                    int t = values[i];
                    if (TextUtils.equals(urlType, PreviewTypes.getUrlTypeName(t))) {
                        type = t;
                        break;
                    }
                }
                Preview.Builder previewBuilder = new Preview.Builder(url, type);
                previewBuilder.thumbnailUrl = JsonUtils.optStringOrNull(previewJson, "thumbnail_url");
                previewBuilder.name = JsonUtils.optStringOrNull(previewJson, "name");
                Preview preview = new Preview(previewBuilder);
                previewList.add(preview);
            }
            // An empty array leaves previews null, which the constructor turns into an empty list.
            if (!previewList.isEmpty()) {
                builder.previews = previewList;
            }
        } catch (JSONException e) {
            AppInfo.logger.errorThrowable(e);
        }
        // True only when "manage" is present, not JSON null, and reads as true; a JSON null gives
        // false.
        builder.managed = !infoJson.isNull("manage") && infoJson.optBoolean("manage", false);
        try {
            // Read from the top-level json rather than infoJson. A missing or empty array leaves
            // saleOptions null, which becomes an empty list.
            JSONArray saleOptArray = json.getJSONArray("sale_options");
            int saleOptCount = saleOptArray.length();
            if (saleOptCount > 0) {
                List<SaleOption> saleOptions = new ArrayList<>();
                for (int i = 0; i < saleOptCount; i += 1) {
                    // Each option is parsed in its own try, so a bad entry is skipped and the rest
                    // are kept; if every entry fails, saleOptions is an empty list rather than
                    // null.
                    try {
                        JSONObject saleOptionJson = saleOptArray.getJSONObject(i);
                        String saleOptionType = saleOptionJson.getString("type");
                        int saleOptionTypeFormat = EnumConverters.parseInstallType(saleOptionType);
                        String id = saleOptionJson.getString("id");
                        String description = JsonUtils.optStringOrNull(saleOptionJson, "description");
                        String fullPaymentDescription = JsonUtils.optStringOrNull(saleOptionJson, "hint");
                        SaleOption.Builder saleOptionBuilder = new SaleOption.Builder(saleOptionTypeFormat, id, description, fullPaymentDescription);
                        saleOptionBuilder.inAppProductId = JsonUtils.optStringOrNull(saleOptionJson, "inapp_product_id");
                        String installType = saleOptionJson.getString("install_type");
                        saleOptionBuilder.installType = EnumConverters.parseInstallType(installType);
                        saleOptionBuilder.durationMs = saleOptionJson.optLong("duration", 0);
                        // Only install type 3 keeps its in-app product id
                        if (saleOptionBuilder.installType != 3) {
                            saleOptionBuilder.inAppProductId = null;
                        }
                        saleOptions.add(new SaleOption(saleOptionBuilder));
                    } catch (Exception e) {
                    }
                }
                builder.saleOptions = saleOptions;
            }
        } catch (JSONException e) {
        }
        try {
            // A missing array or any unreadable entry throws out of the whole block, leaving
            // countryCodes null and therefore empty after construction.
            JSONArray ccJsonArray = infoJson.getJSONArray("country_codes");
            if (ccJsonArray != null) {
                List<CountryCode> countryCodes = new ArrayList<>();
                for (int ccIdx = 0; ccIdx < ccJsonArray.length(); ccIdx += 1) {
                    long countryCodeId = ccJsonArray.getLong(ccIdx);
                    countryCodes.add(new CountryCode(countryCodeId));
                }
                builder.countryCodes = countryCodes;
            }
        } catch (JSONException e) {
        }
        return new AppInfo(builder);
    }

    /**
     * Replaces null lists with immutable empty lists and group 0 with 1, and takes every other
     * value as it is.
     */
    public AppInfo(Builder builder) {
        this.appId = builder.appId;
        this.type = builder.type;
        this.name = builder.name;
        this.description = builder.description;
        this.summary = builder.summary;
        this.managed = builder.managed;
        this.saleOptions = builder.saleOptions == null ? Collections.<SaleOption>emptyList() : builder.saleOptions;
        this.icon = builder.icon;
        this.website = builder.website;
        this.previews = builder.previews == null ? Collections.<Preview>emptyList() : builder.previews;
        this.countryCodes = builder.countryCodes == null ? Collections.<CountryCode>emptyList() : builder.countryCodes;
        this.featured = builder.featured;
        this.hidden = builder.hidden;
        this.size = builder.size;
        this.group = builder.group == 0 ? 1 : builder.group;
        this.owned = builder.owned;
    }

    /**
     * Returns null when there are no sale options; the list itself is never null.
     */
    public SaleOption getFirstSaleOption() {
        if (this.saleOptions.size() > 0) {
            return this.saleOptions.get(0);
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AppInfo.class != o.getClass()) return false;

        AppInfo appInfo = (AppInfo) o;

        if (this.appId != appInfo.appId) return false;
        if (this.managed != appInfo.managed) return false;
        if (this.featured != appInfo.featured) return false;
        if (this.hidden != appInfo.hidden) return false;
        if (this.size != appInfo.size) return false;
        if (this.owned != appInfo.owned) return false;
        if (this.type != appInfo.type) return false;
        if (this.group != appInfo.group) return false;
        if (this.name != null ? !this.name.equals(appInfo.name) : appInfo.name != null) return false;
        if (this.description != null ? !this.description.equals(appInfo.description) : appInfo.description != null)
            return false;
        if (this.summary != null ? !this.summary.equals(appInfo.summary) : appInfo.summary != null)
            return false;
        if (!this.saleOptions.equals(appInfo.saleOptions)) return false;
        if (this.icon != null ? !this.icon.equals(appInfo.icon) : appInfo.icon != null) return false;
        if (this.website != null ? !this.website.equals(appInfo.website) : appInfo.website != null)
            return false;
        if (!this.previews.equals(appInfo.previews)) return false;
        if (!this.countryCodes.equals(appInfo.countryCodes)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals in a multiply-by-31 chain, folding the high and low
        // halves of each long with XOR; for example, appId 1 gives a starting value of 1 ^ 0 = 1.
        long hash = this.appId;
        int result = (int) (hash ^ (hash >>> 32));
        result = 31 * result + (this.type != 0 ? ArrayUtils.hashOf(this.type) : 0);
        result = 31 * result + ArrayUtils.hashOf(this.group);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.summary != null ? this.summary.hashCode() : 0);
        result = 31 * result + (this.managed ? 1 : 0);
        result = 31 * result + this.saleOptions.hashCode();
        result = 31 * result + (this.icon != null ? this.icon.hashCode() : 0);
        result = 31 * result + (this.website != null ? this.website.hashCode() : 0);
        result = 31 * result + this.previews.hashCode();
        result = 31 * result + this.countryCodes.hashCode();
        result = 31 * result + (this.featured ? 1 : 0);
        result = 31 * result + (this.hidden ? 1 : 0);
        result = 31 * result + (int) (this.size ^ (this.size >>> 32));
        result = 31 * result + (this.owned ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // For example, appId 42 with name "Demo" gives "42 - Demo"; a null name prints as "null".
        return appId + " - " + this.name;
    }

    public static final Logger2 logger;

    static {
        // The static initializer runs when the class is initialized, so the logger is built with
        // enabled set to false before parse can reach logger.error.
        AppLog.Builder logBuilder = AppLog.tagFor(AppInfo.class);
        logBuilder.enabled = false;
        logger = logBuilder.build();
    }
}
