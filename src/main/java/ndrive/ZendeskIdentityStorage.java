/*
 * Persists a Zendesk identity, access token and UUID in the "zendesk-token" SharedPreferences
 * file, converting objects to and from JSON through the supplied mapper. Without a Context the
 * storage is null and every method degrades: reads return null, writes are skipped, and getUUID
 * makes a fresh random value on each call. An identity is saved as a JSON string plus a type
 * string, and getIdentity uses the type to pick the class to parse. storeIdentity also overwrites
 * the stored UUID with an anonymous identity's SDK GUID, so getUUID then returns that GUID.
 */
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.access.AccessToken;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.AuthenticationType;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.access.JwtIdentity;
import com.zendesk.sdk.storage.IdentityStorage;
import com.zendesk.util.StringUtils;

import java.util.Locale;
import java.util.UUID;
import com.google.gson.Gson;

public final class ZendeskIdentityStorage implements IdentityStorage {
  public final Gson jsonMapper;
  public final SharedPreferences preferences;

  public ZendeskIdentityStorage(final Context context, final Gson jsonMapper) {
    super();
    SharedPreferences prefs;
    if (context == null) {
      prefs = null;
    } else {
      // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
      prefs = context.getSharedPreferences("zendesk-token", 0);
    }
    this.preferences = prefs;
    if (this.preferences == null) {
      Logger.w("hd5", "Storage was not initialised, user token will not be stored.");
    }
    this.jsonMapper = jsonMapper;
  }

  @Override
  public final Identity anonymiseIdentity() {
    Identity result = null;

    if (this.preferences == null) {
      Logger.e("hd5", "Cannot anonymise identity as the storage is null");
    } else {
      result = this.getIdentity();
      if (result == null) {
        Logger.w("hd5", "Cannot anonymise a null identity.");
      } else {
        if (!(result instanceof AnonymousIdentity)) {
          Logger.d("hd5", "Identity is not anonymous, no anonymisation is required");
        } else {
          // Only an anonymous identity carrying an email or a name is rebuilt, keeping just its
          // external id, and is stored again so later reads see it; without either field the
          // stored identity is returned unchanged.
          if (StringUtils.hasLength(((AnonymousIdentity) result).getEmail()) || StringUtils.hasLength(((AnonymousIdentity) result).getName())) {
            result = new AnonymousIdentity.Builder().withExternalIdentifier(((AnonymousIdentity) result).getExternalId()).build();
            this.storeIdentity(result);
          }
        }
      }
    }

    return result;
  }

  @Override
  public final void clearUserData() {
    if (this.preferences != null) {
      this.preferences.edit().clear().apply();
    }
  }

  @Override
  public final Identity getIdentity() {
    Identity result = null;

    if (this.preferences != null) {
      String identity = this.preferences.getString("zendesk-identity", null);
      String identityType = this.preferences.getString("zendesk-identity-type", null);
      // Both the JSON and its type must be non-empty; if either is missing, as after
      // clearUserData, null is returned.
      if (StringUtils.hasLength(identity) && StringUtils.hasLength(identityType)) {
        final AuthenticationType authType = AuthenticationType.getAuthType(identityType);
        if (AuthenticationType.JWT == authType) {
          Logger.d("hd5", "Loading Jwt identity");
          result = this.jsonMapper.fromJson(identity, JwtIdentity.class);
        }  else if (AuthenticationType.ANONYMOUS == authType) {
          Logger.d("hd5", "Loading Anonymous identity");
          result = this.jsonMapper.fromJson(identity, AnonymousIdentity.class);
        }  else {
          // An unrecognized type string yields null instead of a parse into some guessed class.
          Logger.e("hd5", "Unknown identity type, identity will be null");
        }
      }
    }

    return result;
  }

  @Override
  public final AccessToken getStoredAccessToken() {
    AccessToken result = null;
    if (this.preferences != null) {
      String accessTokenJson = this.preferences.getString("stored_token", null);
      if (StringUtils.hasLength(accessTokenJson)) {
        result = this.jsonMapper.fromJson(accessTokenJson, AccessToken.class);
      }
    }
    return result;
  }

  @Override
  public final String getStoredAccessTokenAsBearerToken() {
    AccessToken storedAccessToken = getStoredAccessToken();
    if (storedAccessToken == null) {
      Logger.w("hd5", "There is no stored access token, have you initialised an identity and requested an access token?");
    }
    // Example: a token whose access token is abc becomes "Bearer abc"; Locale.US keeps the
    // formatting the same on every device locale.
    return storedAccessToken == null ? null : String.format(Locale.US, "Bearer %s", storedAccessToken.getAccessToken());
  }

  @Override
  public final String getUUID() {
    String uuid;
    // Without storage nothing is kept, so each call returns a different UUID.
    if (this.preferences != null && this.preferences.contains("uuid")) {
      Logger.d("hd5", "Fetching UUID from preferences store");
      uuid = this.preferences.getString("uuid", "");
    } else {
      Logger.d("hd5", "Generating new UUID");
      uuid = UUID.randomUUID().toString();
      if (this.preferences != null) {
        Logger.d("hd5", "Storing new UUID in preference store");
        this.preferences.edit().putString("uuid", uuid).apply();
      }
    }
    return uuid;
  }

  @Override
  public final void storeAccessToken(AccessToken accessToken) {
    // A null token is ignored, so the token already stored stays in place.
    if (this.preferences != null && accessToken != null) {
      String accessTokenJson = this.jsonMapper.toJson(accessToken);
      this.preferences.edit().putString("stored_token", accessTokenJson).apply();
    }
  }

  @Override
  public final void storeIdentity(Identity identity) {
    String identityJson = null;
    String authenticationType = null;
    String sdkGuid = null;

    if (this.preferences == null) {
      Logger.e("hd5", "Storage is not initialised, will not store the identity");
    } else if (identity == null) {
      Logger.e("hd5", "identity is null, will not store the identity");
    } else {
      if (identity instanceof AnonymousIdentity) {
        Logger.d("hd5", "Storing anonymous identity");
        identityJson = this.jsonMapper.toJson(identity, AnonymousIdentity.class);
        authenticationType = AuthenticationType.ANONYMOUS.getAuthenticationType();
        sdkGuid = ((AnonymousIdentity) identity).getSdkGuid();
      } else if (identity instanceof JwtIdentity) {
        Logger.d("hd5", "Storing jwt identity");
        identityJson = this.jsonMapper.toJson(identity, JwtIdentity.class);
        authenticationType = AuthenticationType.JWT.getAuthenticationType();
      } else {
        Logger.e("hd5", "Unknown authentication type, identity will not be stored");
      }

      // Unknown identity types leave both values null, so nothing is written.
      if (StringUtils.hasLength(identityJson) && authenticationType != null) {
        final SharedPreferences.Editor editor = this.preferences.edit();
        // Identity and type share one editor, so a single apply writes them together.
        editor.putString("zendesk-identity", identityJson).putString("zendesk-identity-type", authenticationType);

        // JWT identities leave sdkGuid null, so the UUID already stored is kept.
        if (StringUtils.hasLength(sdkGuid)) {
          editor.putString("uuid", sdkGuid);
        }
        editor.apply();
      }
    }
  }

  @Override
  public final String getCacheKey() {
    // Same name as the preferences file opened in the constructor.
    return "zendesk-token";
  }
}
