package ndrive;

public final class CryptoException extends Exception {}
