package ndrive;

public interface AppOpenAdComponent<AppOpenAd extends AdComponents2> extends RequestComponent<AppOpenAd> {
  AdEventListenerSet getComponent();
}
