package adkit

import labels.Label

/** One ad unit of the app; its label (the key of the loaded-ad flags) is its unit id. */
interface AdPlacement : Label {
    fun unitId(): String

    override fun getLabel(): String = unitId()
}
