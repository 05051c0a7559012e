package ndrive;

public final class ErrorToResultMapper
implements Mapper {
    public final Object captured;

    public ErrorToResultMapper(ResultPresenter presenter, Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object apply(Object input) {
        Throwable error = (Throwable)input;
        return new UiState.Error<>(null);
    }
}
