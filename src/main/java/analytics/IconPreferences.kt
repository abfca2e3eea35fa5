package analytics

/** The remote-config reader under the name the home screen uses. */
typealias IconPreferences = RemoteConfig
