package ndrive;

import android.os.Build;

public final class DeviceInfo3 extends SettingsSerializer {
  public String category;
  public int code;
  public String key;
  public String manufacturer;
  public String tag;
  public String uri;
  public final String appId;
  public final String sessionId;
  public String source;
  public String label;
  public String model;
  public String path;
  public String reason;
  public int priority;
  public long startTime;
  public long endTime;
  public boolean enabled;
  public boolean visible;
  
  public DeviceInfo3(String key, String label, String category, int priority, String source, int code, long startTime, long endTime, String reason, boolean enabled, boolean visible, String tag, String uri, String path, String appId, String sessionId) {
     this.key = key;
     this.label = label;
     this.category = category;
     this.priority = priority;
     this.source = source;
     this.code = code;
     this.startTime = startTime;
     this.endTime = endTime;
     this.reason = reason;
     this.enabled = enabled;
     this.visible = visible;
     this.tag = tag;
     this.uri = uri;
     this.path = path;
     this.appId = appId;
     this.sessionId = sessionId;
     this.manufacturer = Build.MANUFACTURER;
     this.model = Build.MODEL;
  }
  
  @Override
  public final boolean equals(Object other) {
     if(this == other) {
        return true;
     } else if(!(other instanceof DeviceInfo3)) {
        return false;
     } else {
        DeviceInfo3 that = (DeviceInfo3)other;
        if(!SharedHelpers.equalObjects(this.key, that.key)) {
           return false;
        } else if(!SharedHelpers.equalObjects(this.label, that.label)) {
           return false;
        } else if(!SharedHelpers.equalObjects(this.category, that.category)) {
           return false;
        } else if(this.priority != that.priority) {
           return false;
        } else if(!SharedHelpers.equalObjects(this.source, that.source)) {
           return false;
        } else if(this.code != that.code) {
           return false;
        } else if(this.startTime != that.startTime) {
           return false;
        } else if(this.endTime != that.endTime) {
           return false;
        } else if(!SharedHelpers.equalObjects(this.reason, that.reason)) {
           return false;
        } else if(this.enabled != that.enabled) {
           return false;
        } else if(this.visible != that.visible) {
           return false;
        } else if(!SharedHelpers.equalObjects(this.tag, that.tag)) {
           return false;
        } else if(!SharedHelpers.equalObjects(this.uri, that.uri)) {
           return false;
        } else if(!SharedHelpers.equalObjects(this.path, that.path)) {
           return false;
        } else if(!SharedHelpers.equalObjects(this.appId, that.appId)) {
           return false;
        } else if(!SharedHelpers.equalObjects(this.sessionId, that.sessionId)) {
           return false;
        } else if(!SharedHelpers.equalObjects(this.manufacturer, that.manufacturer)) {
           return false;
        } else {
           return SharedHelpers.equalObjects(this.model, that.model);
        }
     }
  }
  
  @Override
  public final int hashCode() {
     int result = this.key.hashCode();
     result = SettingsSerializer.hashString(this.label, result * 31);
     result = SettingsSerializer.hashString(this.category, result);
     result = SettingsSerializer.hashString(this.source, (result + this.priority) * 31);
     result = SettingsSerializer.hashLong(this.startTime, (this.code + result) * 31);
     result = SettingsSerializer.hashString(this.reason, SettingsSerializer.hashLong(this.endTime, result));
     result = (result + (this.enabled ? 1 : 0)) * 31;
     result = (result + (this.visible ? 1 : 0)) * 31;
     result = SettingsSerializer.hashString(this.manufacturer, SettingsSerializer.hashString(this.sessionId, SettingsSerializer.hashString(this.appId, SettingsSerializer.hashString(this.path, SettingsSerializer.hashString(this.uri, SettingsSerializer.hashString(this.tag, result))))));
     return this.model.hashCode() + result;
  }
  
  @Override
  public final String toString() {
     return super.toString();
  }
}
