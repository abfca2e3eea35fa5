/*
 * Gives gift.GiftTracker a second name; both names denote one type.
 */
package subscription

typealias SubscriptionTracker = gift.GiftTracker
