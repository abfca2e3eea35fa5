// Stand-in for Firebase's Kotlin entry object (not served by any registry); its extensions reach each service.
package com.google.firebase

object Firebase
