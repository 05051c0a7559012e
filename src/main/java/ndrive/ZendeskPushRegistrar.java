/*
 * Registers and unregisters this device for Zendesk push notifications, using either a plain
 * identifier or an Urban Airship channel ID. Both register paths first call skipIfRegistered,
 * which answers from the stored response when it has the same identifier. Otherwise they load the
 * SDK configuration through baseProvider and read its authentication type. They then build a JWT
 * or anonymous request with buildRegistrationRequest and send it with sendRegistration, which
 * stores the server's response for later skip checks. Unregistering also loads the configuration
 * first, then sends the request and clears the stored response; every outcome reaches the caller
 * only through the optional ZendeskCallback.
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.AuthenticationType;
import com.zendesk.sdk.model.push.AnonymousPushRegistrationRequest;
import com.zendesk.sdk.model.push.JwtPushRegistrationRequest;
import com.zendesk.sdk.model.push.PushRegistrationRequest;
import com.zendesk.sdk.model.push.PushRegistrationRequestWrapper;
import com.zendesk.sdk.model.push.PushRegistrationResponse;
import com.zendesk.sdk.model.push.PushRegistrationResponseWrapper;
import com.zendesk.sdk.network.BaseProvider;
import com.zendesk.sdk.network.PushRegistrationProvider;
import com.zendesk.sdk.network.PushRegistrationService;
import com.zendesk.sdk.storage.IdentityStorage;
import com.zendesk.sdk.storage.PushRegistrationResponseStorage;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.LocaleUtil;

import java.util.Locale;

public final class ZendeskPushRegistrar implements PushRegistrationProvider {
   public final BaseProvider baseProvider;
   /**
    * The service of this holder is cast to PushRegistrationService each time a request is sent.
    */
   public final ZendeskServiceHolder serviceHolder;
   public final IdentityStorage identityStorage;
   /**
    * Holds the last successful registration response, which is what turns a repeated registration
    * with the same identifier into a local no-op.
    */
   public final PushRegistrationResponseStorage responseStorage;

   public ZendeskPushRegistrar(BaseProvider baseProvider, ZendeskServiceHolder serviceHolder, IdentityStorage identityStorage, PushRegistrationResponseStorage responseStorage) {
      this.baseProvider = baseProvider;
      this.serviceHolder = serviceHolder;
      this.identityStorage = identityStorage;
      this.responseStorage = responseStorage;
   }

   /**
    * Returns true when a stored response carries this identifier; the callback then gets the
    * stored response and no network call is made. A stored response with another identifier, or a
    * null one, is removed, and the method returns false, as it does when nothing is stored.
    * identifier must be non-null because equals is called on it.
    */
   public final boolean skipIfRegistered(String identifier, ZendeskCallback<PushRegistrationResponse> callback) {
      if(this.responseStorage.hasStoredPushRegistrationResponse()) {
         PushRegistrationResponse storedResponse = this.responseStorage.getPushRegistrationResponse();
         if(storedResponse != null && identifier.equals(storedResponse.getIdentifier())) {
            Logger.d("PushRegistrationProvide", "Skipping registration because device is already registered with this ID.");
            if(callback != null) {
               callback.onSuccess(storedResponse);
            }

            return true;
         }

         Logger.d("PushRegistrationProvide", "Removing stored push registration response because a new one has been provided.");
         // After this removal, a later registration that fails leaves nothing stored, so the next
         // call goes to the network again.
         this.responseStorage.removePushRegistrationResponse();
      }

      return false;
   }

   /**
    * Both request kinds carry the identifier and the locale as a language tag, and the token type
    * is set only for UrbanAirshipChannelId because Identifier's value is null. Any authentication
    * type other than JWT or ANONYMOUS yields null.
    */
   public final PushRegistrationRequest buildRegistrationRequest(String identifier, Locale locale, AuthenticationType authenticationType, RegistrationTokenType tokenType) {
      switch(authenticationType) {
      case JWT:
         JwtPushRegistrationRequest jwtRequest = new JwtPushRegistrationRequest();
         jwtRequest.setIdentifier(identifier);
         jwtRequest.setLocale(LocaleUtil.toLanguageTag(locale));
         if(tokenType == RegistrationTokenType.UrbanAirshipChannelId) {
            jwtRequest.setTokenType(tokenType.value);
         }

         return jwtRequest;
      case ANONYMOUS:
         AnonymousPushRegistrationRequest anonymousRequest = new AnonymousPushRegistrationRequest();
         anonymousRequest.setIdentifier(identifier);
         anonymousRequest.setLocale(LocaleUtil.toLanguageTag(locale));
         if(tokenType == RegistrationTokenType.UrbanAirshipChannelId) {
            anonymousRequest.setTokenType(tokenType.value);
         }

         // Anonymous requests also carry the SDK GUID of the stored identity when one exists; the
         // cast expects that stored identity to be anonymous under this authentication type.
         AnonymousIdentity identity = (AnonymousIdentity)this.identityStorage.getIdentity();
         if(identity != null) {
            anonymousRequest.setSdkGuid(identity.getSdkGuid());
         }

         return anonymousRequest;
      default:
         return null;
      }
   }

   /**
    * Wraps the request and enqueues it on the push service with the given authorization header. On
    * success the contained registration response is stored before the callback hears of it, so a
    * later skipIfRegistered with the same identifier finds it. onError is not overridden here;
    * CallbackWrapper is constructed with the caller's callback.
    */
   public final void sendRegistration(String authorizationHeader, PushRegistrationRequest request, ZendeskCallback<PushRegistrationResponse> callback) {
      final ZendeskCallback responseCallback = callback;
      PushRegistrationRequestWrapper requestWrapper = new PushRegistrationRequestWrapper();
      requestWrapper.setPushRegistrationRequest(request);
      ((PushRegistrationService)this.serviceHolder.service).registerDevice(authorizationHeader, requestWrapper).enqueue(new RetrofitZendeskCallbackAdapter(new CallbackWrapper<PushRegistrationResponseWrapper>(callback) {
         @Override
         public final void onSuccess(PushRegistrationResponseWrapper responseWrapper) {
            if(responseWrapper != null && responseWrapper.getRegistrationResponse() != null) {
               Logger.d("PushRegistrationProvide", "Storing push registration response.");
               ZendeskPushRegistrar.this.responseStorage.storePushRegistrationResponse(responseWrapper.getRegistrationResponse());
            }

            if(responseCallback != null) {
               // A null wrapper is reported as an error, while a wrapper without a registration
               // response still reaches onSuccess, with null.
               if(responseWrapper == null) {
                  responseCallback.onError(new ErrorResponseAdapter("Could not read push registration response: response object was null."));
               } else {
                  responseCallback.onSuccess(responseWrapper.getRegistrationResponse());
               }
            }

         }
      }));
   }

   /**
    * Returns early through skipIfRegistered; otherwise the request is built and sent only once the
    * SDK configuration arrives. A null authentication type ends with an error to the callback and
    * nothing is sent.
    */
   @Override
   public final void registerDeviceWithIdentifier(final String uniqueIdentifier, final Locale locale, final ZendeskCallback<PushRegistrationResponse> responseCallback) {
      if(!this.skipIfRegistered(uniqueIdentifier, responseCallback)) {
         final ZendeskPushRegistrar.RegistrationTokenType registrationTokenType = ZendeskPushRegistrar.RegistrationTokenType.Identifier;
         this.baseProvider.configureSdk(new CallbackWrapper<SdkConfiguration>(responseCallback) {
            @Override
            public final void onSuccess(SdkConfiguration configuration) {
               AuthenticationType authenticationType = configuration.getMobileSettings().getAuthenticationType();
               if(authenticationType == null) {
                  if(responseCallback != null) {
                     responseCallback.onError(new ErrorResponseAdapter("Authentication type is null."));
                  }
               } else {
                  PushRegistrationRequest request = ZendeskPushRegistrar.this.buildRegistrationRequest(uniqueIdentifier, locale, authenticationType, registrationTokenType);
                  ZendeskPushRegistrar.this.sendRegistration(configuration.getBearerAuthorizationHeader(), request, responseCallback);
               }
            }
         });
      }
   }

   /**
    * Same flow as registerDeviceWithIdentifier; only the token type differs, so this request also
    * carries the Urban Airship token type value.
    */
   @Override
   public final void registerDeviceWithUAChannelId(final String uniqueIdentifier, final Locale locale, final ZendeskCallback<PushRegistrationResponse> responseCallback) {
      if(!this.skipIfRegistered(uniqueIdentifier, responseCallback)) {
         final ZendeskPushRegistrar.RegistrationTokenType registrationTokenType = ZendeskPushRegistrar.RegistrationTokenType.UrbanAirshipChannelId;
         this.baseProvider.configureSdk(new CallbackWrapper<SdkConfiguration>(responseCallback) {
            @Override
            public final void onSuccess(SdkConfiguration configuration) {
               AuthenticationType authenticationType = configuration.getMobileSettings().getAuthenticationType();
               if(authenticationType == null) {
                  if(responseCallback != null) {
                     responseCallback.onError(new ErrorResponseAdapter("Authentication type is null."));
                  }
               } else {
                  PushRegistrationRequest request = ZendeskPushRegistrar.this.buildRegistrationRequest(uniqueIdentifier, locale, authenticationType, registrationTokenType);
                  ZendeskPushRegistrar.this.sendRegistration(configuration.getBearerAuthorizationHeader(), request, responseCallback);
               }
            }
         });
      }
   }

   /**
    * Does not consult the stored response. The stored response is removed right after the request
    * is enqueued, not when the server answers, so it is cleared even if the unregister call later
    * fails.
    */
   @Override
   public final void unregisterDevice(final String uuid, final ZendeskCallback<Void> responseCallback) {
      this.baseProvider.configureSdk(new CallbackWrapper<SdkConfiguration>(responseCallback) {
         @Override
         public final void onSuccess(SdkConfiguration configuration) {
            ((PushRegistrationService)ZendeskPushRegistrar.this.serviceHolder.service).unregisterDevice(configuration.getBearerAuthorizationHeader(), uuid).enqueue(new RetrofitZendeskCallbackAdapter(responseCallback));
            ZendeskPushRegistrar.this.responseStorage.removePushRegistrationResponse();
         }
      });
   }

   /**
    * Token type written into registration requests: value is null for Identifier, which is why
    * buildRegistrationRequest sets it only for UrbanAirshipChannelId.
    */
   public static enum RegistrationTokenType {
      Identifier(null),
      UrbanAirshipChannelId("urban_airship_channel_id");

      public final String value;

      private RegistrationTokenType(String value) {
         this.value = value;
      }
   }
}
