package gift

/** The one-time gift products offered on the gift screen, by store product id. */
enum class GiftProduct(val productId: String) {
    SMALL("gift_small"),
    MEDIUM("gift_medium"),
    LARGE("gift_large")
}
