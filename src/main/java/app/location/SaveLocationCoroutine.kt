package app.location

import com.example.cameragpsvideo.roomdatabase.RoomDatabaseLocationEntity

/**
 * Saves the place entered on the manual form (title, coordinates and address fields) as a new,
 * unselected row of LocationTable.
 */
suspend fun saveLocationCoroutine(fragment: AutomaticFragment) {
    with(fragment.binding) {
        fragment.db.dao.insert(
            RoomDatabaseLocationEntity(
                0,
                manualTitleEditText.text.toString(),
                manualLatitudeEditText.text.toString().toDouble(),
                manualLongitudeEditText.text.toString().toDouble(),
                manualAddressEditText.text.toString(),
                manualCityEditText.text.toString(),
                manualStateEditText.text.toString(),
                manualCountyEditText.text.toString(),
                false
            )
        )
    }
}
