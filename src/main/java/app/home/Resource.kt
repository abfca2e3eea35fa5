package app.home

/** The load state the activity shares with the home screen (HomeViewModel.status). */
sealed class Resource {
    object Loading : Resource()
    object Success : Resource()
    object Error : Resource()
}
