/*
 * Request types built from a GeoPoint2. The base constructor copies the point's identifying fields
 * after passing its context, key and attributes to super, and forwards request info and type to
 * delegate. SubclassedRequest replaces the two keys with its own and keeps them through copyWith;
 * WrappedRequest overrides the point id, and WrappedRequestWithTag also takes its tag and tag name
 * from another point.
 */
package ndrive;

public abstract class AdRequestBase extends BaseRequest {
    public AdRequestBase(GeoPoint2 point) {
        super(point.context, point.sharedKey, point.getAttributes(), point);
        this.pointId = point.getPointId();
        this.pointName = point.getPointName();
        this.pointX = point.pointX;
        this.pointY = point.pointY;
        this.pointZ = point.getPointZ();
        this.pointTag = point.getPointTag();
        this.firstKey = point.getFirstKey();
        this.secondKey = point.getSecondKey();
    }

    @Override
    public final GeoPoint2.Info getRequestInfo() {
        return this.delegate.getRequestInfo();
    }

    @Override
    public final int getRequestType() {
        return this.delegate.getRequestType();
    }

    public static final class SubclassedRequest extends AdRequestBase {
        public SubclassedRequest(GeoPoint2 point, String firstKey, String secondKey) {
            super(point);
            // Assigned after super, which had already copied the point's keys, so these arguments
            // take precedence.
            this.firstKey = firstKey;
            this.secondKey = secondKey;
        }

        @Override
        public final BaseRequest copyWith(GeoPoint2 point) {
            // The copy keeps this request's keys, not the ones on the new point.
            return new SubclassedRequest(point, this.firstKey, this.secondKey);
        }

        @Override
        public final String getFirstKey() {
            return this.firstKey;
        }

        @Override
        public final String getSecondKey() {
            return this.secondKey;
        }
    }

    public static final class WrappedRequestWithTag extends WrappedRequest {
        public final GeoPoint2 wrapped;

        public WrappedRequestWithTag(GeoPoint2 point, GeoPoint2 wrapped) {
            // The cast to GeoPointNode reaches its pointId, so a wrapped point of any other type
            // throws ClassCastException.
            super(point, ((GeoPointNode) wrapped).pointId);
            this.wrapped = wrapped;
        }

        @Override
        public final String getTag() {
            return this.wrapped.getTag();
        }

        @Override
        public final String getTagName() {
            return this.wrapped.getTagName();
        }
    }

    public static class WrappedRequest extends AdRequestBase {
        public WrappedRequest(GeoPoint2 point, GeoPoint3 geoPoint3) {
            super(point);
            // A null geoPoint3 falls back to point.getPointId(), overwriting the value the base
            // constructor set.
            this.pointId = geoPoint3 == null ? point.getPointId() : geoPoint3;
        }

        @Override
        public final BaseRequest copyWith(GeoPoint2 point) {
            // Passes the current pointId along, so copies keep the override.
            return new WrappedRequest(point, this.pointId);
        }
    }
}
