// Stand-in for the Firebase Analytics Kotlin extension (not served by any registry): Firebase.analytics.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE
