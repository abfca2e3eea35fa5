package billing;

/**
 * The store's product catalog; the subscription screen holds the one default catalog.
 */
public enum ProductCatalog {
    DEFAULT
}
