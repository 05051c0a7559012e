package ndrive;

public interface ItemSource {
    Extractor[] getItems();
}
