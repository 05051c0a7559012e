/*
 * Builds reactive pipelines from the navigation data source's updates and delivers their results
 * to a navigation card view. The card type given at construction decides which pipelines onCreate
 * starts. Each pipeline wraps ui.updates() with fw3.a and applies operators, some of which receive
 * this presenter. It then runs through the bindToLifecycle transformer and the deliverToView
 * delivery, in that order, before S subscribes an onView handler. The nested classes carry
 * route-shield, signpost and card data, each with field-by-field equals and hashCode.
 */
package com.sysator.ui.navigation.presenters;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ndrive.BasePresenter;
import ndrive.EnumHash;
import ndrive.LifecycleTransformer;
import ndrive.Maneuver;
import ndrive.NavigationDataSource;
import ndrive.MapViewController;
import ndrive.StreetInfo2;
import ndrive.RouteObserverState;
import ndrive.NumberFormatter;
import ndrive.BlockingUtils;
import ndrive.SchedulerTransformers;
import ndrive.ShieldImageProvider;
import ndrive.SignPostDoubleExitNumberDirection;
import ndrive.CardManeuverMapper;
import ndrive.NavigationPresenterSteps;
import ndrive.MultiFunction3;
import ndrive.SharedSteps;
import ndrive.CardSignpostMapper;
import ndrive.Observables;
import ndrive.CommonFunctions;
import ndrive.DelegatingFunction;
import ndrive.Observable;
import ndrive.SimulationIndexDelivery;
import ndrive.SignpostChangeOperator;
import ndrive.MultiFunction2;
import ndrive.SwitchFunction2;
import ndrive.CardRawInfoMapper;
import ndrive.KindRouter;
import ndrive.Mapper;
import ndrive.wx3;
import ndrive.xg;
import ndrive.zk;

public final class NavigationCardPresenter extends BasePresenter<NavigationCardPresenter.View> {

    public static final int $stable;
    /**
     * Assigned from outside and read directly in onCreate, so it must be set before onCreate runs;
     * a type-3 card calls ui.updates() five times, and a type-1 card calls it twice.
     */
    public NavigationDataSource ui;
    public MapViewController navigationModel;
    public ShieldImageProvider shieldImageProvider;
    public NumberFormatter schedulers;
    public final int cardDisplayRate;
    /**
     * The signpost loader and locale DelegateHandler kind 11 reads (nothing constructs that kind):
     * how signpost data is loaded is not in the code.
     */
    public final ndrive.SignpostLoader signpostRepository = (key, mapKey, position, locale) -> io.reactivex.rxjava3.core.Single.error(new UnsupportedOperationException("signpost data: not in the code"));
    public final java.util.Locale locale = java.util.Locale.getDefault();
    /**
     * onCreate reads this twice: 1 builds the first two pipelines, 2 builds only the combined one,
     * 3 builds all three, and any other value, such as 0, builds none.
     */
    public final int cardType;

    static {
        $stable = 0;
    }

    /**
     * Stores the two values only; no pipeline exists until onCreate, so the public fields may
     * still be unset here.
     */
    public NavigationCardPresenter(final int cardType, int displayRate) {
        super();
        this.cardDisplayRate = displayRate;
        this.cardType = cardType;
    }

    @Override
    public final void onCreate(final Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        int firstCheckType = this.cardType;
        // Type 3 passes both this check and the one below, so a type-3 card ends up with three
        // subscriptions.
        if (1 == firstCheckType || 3 == firstCheckType) {
            // Both pipelines in this branch call ui.updates() separately rather than sharing one
            // stream; only this one has a step, CardManeuverMapper, that receives this presenter.
            Observable firstSource = Observables.from(ui.updates()).map(xg.m).distinctUntilChanged().map(new CardManeuverMapper(this, 11)).onBackpressureLatest();
            Observable firstBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(firstSource);
            Observable.Transformer firstDelivery = deliverToView();
            ((Observable) ((BasePresenter.ViewDelivery) firstDelivery).call(firstBound)).subscribe(onView(zk.m));
            // Same shape as the first pipeline, but with NavigationPresenterSteps.DISTANCE_TO_INSTRUCTION as the
            // mapping step, its text made by the presenter's formatter (guess: the static steps can't
            // reach one), and showTitle (MultiFunction3 kind 11) as the handler.
            Observable secondSource = Observables.from(ui.updates()).map(NavigationPresenterSteps.DISTANCE_TO_INSTRUCTION).distinctUntilChanged().map((Mapper<Float, String>) distance -> distance == null ? "" : schedulers.format(distance)).onBackpressureLatest();
            Observable secondBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(secondSource);
            Observable.Transformer secondDelivery = deliverToView();
            ((Observable) ((BasePresenter.ViewDelivery) secondDelivery).call(secondBound)).subscribe(onView(MultiFunction3.PRESENTER_STRING));
        }
        int secondCheckType = this.cardType;
        if (2 == secondCheckType || 3 == secondCheckType) {
            // First input of the combination: updates mapped by a CardRawInfoMapper step that receives this
            // presenter.
            Observable distinctSource = Observables.from(ui.updates()).map(new CardRawInfoMapper(this, 8)).distinctUntilChanged();
            Observable updates = Observables.from(ui.updates());
            // operatorMode is handed to SignpostChangeOperator, which C applies to the raw updates before the
            // presenter-bound CardSignpostMapper step and the wx3 step.
            SharedSteps operatorMode = SharedSteps.SIGNPOST_MODE;
            // combineLatest joins three inputs, each built from its own ui.updates() call (the third: the
            // route shield id, its image loaded by KindRouter kind 10), merging them with cardMerger; the
            // card is then built by DelegatingFunction kind 9 (null while an info is pending, filtered out).
            Observable combined = Observable.combineLatest(distinctSource, updates.lift(new SignpostChangeOperator<>(operatorMode)).switchMap(new CardSignpostMapper(this, 11)).map(wx3.m),
                    Observables.from(ui.updates()).map((Mapper<RouteObserverState, RouteShieldId>) RouteShieldId::parse).distinctUntilChanged().switchMap(new KindRouter(this, 10)), SwitchFunction2.cardMerger).map(new DelegatingFunction(this, 9));
            NavigationPresenterSteps defaultFunction = SchedulerTransformers.DEFAULT;
            Observable filtered = combined.filter(MultiFunction2.NOT_NULL);
            // In this presenter, only the combined pipeline goes through
            // SchedulerTransformers.create, and it does so before lifecycle binding and view
            // delivery.
            Observable scheduled = (Observable) BlockingUtils.transformer(null).call(filtered);
            Observable bound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(scheduled);
            Observable.Transformer delivery = deliverToView();
            ((Observable) ((BasePresenter.ViewDelivery) delivery).call(bound)).subscribe(onView(CommonFunctions.INSTANCE_16));
        }
    }

    /**
     * Identifies a route shield by route type, street and shield number, and behaves as a value
     * because equals and hashCode cover all three fields.
     */
    public static final class RouteShieldId {
        public Integer routeType;

        public String destinationStreet;

        public String shieldNumber;

        /**
         * Returns an id built from the first street entry that has all three parts, or null when
         * no entry qualifies.
         */
        public static RouteShieldId parse(final RouteObserverState routeShield) {
            StreetInfo2 routeData = null;
            // destinationStreetInfo must not be null because the enhanced for loop dereferences
            // it; an empty list goes straight to the null return.
            for (StreetInfo2 routeShieldInfo : routeShield.getDestinationStreetInfo()) {
                // TextUtils.isEmpty is true for both null and "", so either value rejects the
                // entry.
                if (routeShieldInfo.getRouteType() != null && !TextUtils.isEmpty(routeShieldInfo.getName()) && !TextUtils.isEmpty(routeShieldInfo.getShieldNumber())) {
                    routeData = routeShieldInfo;
                    // Stops at the first match, so later valid entries are ignored; e.g. entries
                    // (null,"A","1"), (5,"","2"), (7,"B","3"), (8,"C","4") yield type 7, street B,
                    // shield 3.
                    break;
                }
            }

            if (routeData == null) {
                // Callers get null here, never a half-filled id.
                return null;
            }

            RouteShieldId dataId = new RouteShieldId();
            dataId.routeType = routeData.getRouteType();
            dataId.destinationStreet = routeData.getName();
            dataId.shieldNumber = routeData.getShieldNumber();

            return dataId;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final RouteShieldId that = (RouteShieldId) o;

            // Each field is compared null-safely: two nulls match, but a null and a value do not.
            if (routeType != null ? !routeType.equals(that.routeType) : that.routeType != null)
                return false;
            if (destinationStreet != null ? !destinationStreet.equals(that.destinationStreet) : that.destinationStreet != null)
                return false;
            return shieldNumber != null ? shieldNumber.equals(that.shieldNumber) : that.shieldNumber == null;

        }

        @Override
        public final int hashCode() {
            // Folds the same three fields as equals with multiplier 31, counting nulls as 0, so
            // equal ids hash alike; e.g. routeType 1 with null street and shield goes 1, then 31,
            // then 961.
            int result = routeType != null ? routeType.hashCode() : 0;
            result = 31 * result + (destinationStreet != null ? destinationStreet.hashCode() : 0);
            result = 31 * result + (shieldNumber != null ? shieldNumber.hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            return "RouteShieldId{" +
                    "routeType=" + routeType +
                    ", destinationStreet='" + destinationStreet + '\'' +
                    ", shieldNumber='" + shieldNumber + '\'' +
                    '}';
        }
    }

    /**
     * Groups signpost id, text, exit number name, exit direction code and shield list; all five
     * fields take part in equality.
     */
    public static final class SignpostInfo {
        public String signpostId;
        public String text;
        public String exitNumberName;
        public int exitNumberDirection;
        /**
         * Raw ArrayList whose equals compares elements in order, so the same shields in a
         * different order make two signposts unequal.
         */
        public ArrayList shields;

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final SignpostInfo that = (SignpostInfo) o;

            if (signpostId != null ? !signpostId.equals(that.signpostId) : that.signpostId != null)
                return false;
            if (text != null ? !text.equals(that.text) : that.text != null) return false;
            if (exitNumberName != null ? !exitNumberName.equals(that.exitNumberName) : that.exitNumberName != null)
                return false;
            // The direction is compared as a plain int, while hashCode routes nonzero codes
            // through EnumHashes.of.
            if (exitNumberDirection != that.exitNumberDirection) return false;
            return shields != null ? shields.equals(that.shields) : that.shields == null;

        }

        @Override
        public final int hashCode() {
            int result = signpostId != null ? signpostId.hashCode() : 0;
            result = 31 * result + (text != null ? text.hashCode() : 0);
            result = 31 * result + (exitNumberName != null ? exitNumberName.hashCode() : 0);
            // 0 означает, что направление не задано
            result = 31 * result + (exitNumberDirection != 0 ? EnumHash.of(exitNumberDirection) : 0);
            result = 31 * result + (shields != null ? shields.hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            return "SignpostInfo{" +
                    "signpostId='" + signpostId + '\'' +
                    ", text='" + text + '\'' +
                    ", exitNumberName='" + exitNumberName + '\'' +
                    ", exitNumberDirection=" + SignPostDoubleExitNumberDirection.name(exitNumberDirection) +
                    ", shields=" + shields +
                    '}';
        }
    }

    /**
     * Display content for one card: text, exit name, direction code and shield bitmaps. It is an
     * inner class, so an instance can only be created through a NavigationCardPresenter instance.
     */
    public static final class CardData {
        public final String text;
        public final String exitNumberName;
        public final int exitNumberDirection;
        public final List<Bitmap> shields;

        public CardData(String text, String exitNumberName, int exitNumberDirection, List<Bitmap> shields) {
            this.text = text;
            this.exitNumberName = exitNumberName;
            this.exitNumberDirection = exitNumberDirection;
            // A null list becomes a fresh empty list, so readers of shields never see null. A
            // non-null list is stored as the same reference, so later changes made by the caller
            // show through.
            this.shields = shields != null ? shields : new ArrayList<Bitmap>();
        }

        @Override
        public final String toString() {
            return "CardData{" +
                    "text='" + text + '\'' +
                    ", exitNumberName='" + exitNumberName + '\'' +
                    ", exitNumberDirection=" + SignPostDoubleExitNumberDirection.name(exitNumberDirection) +
                    ", shields=" + shields +
                    '}';
        }
    }

    /**
     * Pairs a route shield id with its bitmap; both fields take part in equals and hashCode.
     */
    public static final class RouteShieldInfo {
        public RouteShieldId routeShieldId;

        public Bitmap routeShieldBitmap;

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final RouteShieldInfo that = (RouteShieldInfo) o;

            if (routeShieldId != null ? !routeShieldId.equals(that.routeShieldId) : that.routeShieldId != null)
                return false;
            return routeShieldBitmap != null ? routeShieldBitmap.equals(that.routeShieldBitmap) : that.routeShieldBitmap == null;

        }

        @Override
        public final int hashCode() {
            int result = routeShieldId != null ? routeShieldId.hashCode() : 0;
            result = 31 * result + (routeShieldBitmap != null ? routeShieldBitmap.hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            return "RouteShieldInfo{" +
                    "routeShieldId=" + routeShieldId +
                    ", routeShieldBitmap=" + routeShieldBitmap +
                    '}';
        }
    }

    /**
     * Raw inputs for a card: three text lines, plus signpost and route shield data, each held as
     * an id field and an info field.
     */
    public static final class CardRawInfo {
        public String textDestination;
        public String textNextStreet;
        public String textNextManeuver;

        public String signpostId;
        public SignpostInfo signpostInfo;

        public RouteShieldId routeShieldId;
        public RouteShieldInfo routeShieldInfo;

        public CardRawInfo() {}

        /**
         * Copies field values only, so signpostInfo, routeShieldId and routeShieldInfo are shared
         * with the source; changing a field inside one of them affects both objects. A null
         * argument throws NullPointerException.
         */
        public CardRawInfo(final CardRawInfo cardRawInfo) {
            this.textDestination = cardRawInfo.textDestination;
            this.textNextStreet = cardRawInfo.textNextStreet;
            this.textNextManeuver = cardRawInfo.textNextManeuver;
            this.signpostId = cardRawInfo.signpostId;
            this.signpostInfo = cardRawInfo.signpostInfo;
            this.routeShieldId = cardRawInfo.routeShieldId;
            this.textDestination = cardRawInfo.textDestination;
            this.routeShieldInfo = cardRawInfo.routeShieldInfo;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final CardRawInfo that = (CardRawInfo) o;

            // All seven fields are compared null-safely; the first mismatch returns false.
            if (textDestination != null ? !textDestination.equals(that.textDestination) : that.textDestination != null)
                return false;
            if (textNextStreet != null ? !textNextStreet.equals(that.textNextStreet) : that.textNextStreet != null)
                return false;
            if (textNextManeuver != null ? !textNextManeuver.equals(that.textNextManeuver) : that.textNextManeuver != null)
                return false;
            if (signpostId != null ? !signpostId.equals(that.signpostId) : that.signpostId != null)
                return false;
            if (signpostInfo != null ? !signpostInfo.equals(that.signpostInfo) : that.signpostInfo != null)
                return false;
            if (routeShieldId != null ? !routeShieldId.equals(that.routeShieldId) : that.routeShieldId != null)
                return false;
            return routeShieldInfo != null ? routeShieldInfo.equals(that.routeShieldInfo) : that.routeShieldInfo == null;

        }

        @Override
        public final int hashCode() {
            // Uses the same seven fields as equals, so two equal infos always hash alike.
            int result = textDestination != null ? textDestination.hashCode() : 0;
            result = 31 * result + (textNextStreet != null ? textNextStreet.hashCode() : 0);
            result = 31 * result + (textNextManeuver != null ? textNextManeuver.hashCode() : 0);
            result = 31 * result + (signpostId != null ? signpostId.hashCode() : 0);
            result = 31 * result + (signpostInfo != null ? signpostInfo.hashCode() : 0);
            result = 31 * result + (routeShieldId != null ? routeShieldId.hashCode() : 0);
            result = 31 * result + (routeShieldInfo != null ? routeShieldInfo.hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            return "CardRawInfo{" +
                    "textDestination='" + textDestination + '\'' +
                    ", textNextStreet='" + textNextStreet + '\'' +
                    ", textNextManeuver='" + textNextManeuver + '\'' +
                    ", signpostId='" + signpostId + '\'' +
                    ", signpostInfo=" + signpostInfo +
                    ", routeShieldId=" + routeShieldId +
                    ", routeShieldInfo=" + routeShieldInfo +
                    '}';
        }
    }

    /**
     * Methods the onView handlers in onCreate can call; which handler calls which method is set in
     * the handler classes.
     */
    public interface View extends ndrive.ManeuverView {
        void showTitle(String destination);

        void showManeuver(Maneuver image);

        void showCard(CardData dataCard);
    }

    /** The screen's view as the maneuver fragments implement it and the dispatch callbacks cast it. */
    public interface CardView extends View {
    }
}
