package ndrive;

import java.util.Objects;

public final class ResponseRequireNonNullFilter
implements Transformer {
    @Override
    public final Object apply2(Object upstream) {
        ApiResult.Loaded response = (ApiResult.Loaded)upstream;
        Objects.requireNonNull(SessionHolder.instance.getSession());
        return response;
    }
}
