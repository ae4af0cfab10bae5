/*
 * Keeps direct references to each view of the place-picking fragment, so code reads and writes
 * them as fields. saveLocationCoroutine reads the manual fields straight from here. It turns the
 * latitude and longitude texts into doubles and the other texts into strings, so those two fields
 * must hold numbers that can be parsed when saving.
 */
package app.location.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

/**
 * Typed references to the views of fragment_automatic: the map with its buttons, the read-only
 * location texts (automaticLayout), the editable fields of a new saved location (manualLayout) and
 * scrollView, the panel that holds both.
 */
public final class FragmentAutomaticBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ScrollView automaticLayout;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView countyTextView;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final TextView latitudeTextView;

  @NonNull
  public final TextView longitudeTextView;

  /**
   * Saved as the address column exactly as typed, with no trimming or checks.
   */
  @NonNull
  public final EditText manualAddressEditText;

  @NonNull
  public final EditText manualCityEditText;

  /**
   * Goes into the last text column of the saved row, after the city and state.
   */
  @NonNull
  public final EditText manualCountyEditText;

  @NonNull
  public final EditText manualLatitudeEditText;

  @NonNull
  public final ScrollView manualLayout;

  /**
   * Parsed the same way as the latitude field, before the insert.
   */
  @NonNull
  public final EditText manualLongitudeEditText;

  @NonNull
  public final EditText manualStateEditText;

  /**
   * Stored as the place title. deleteLocation and updateTitle later find a place by this title
   * together with its coordinates.
   */
  @NonNull
  public final EditText manualTitleEditText;

  @NonNull
  public final ImageView mapSize;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView mapsizeIcon;

  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final View transparentView;

  @NonNull
  public final FrameLayout rootView;

  /**
   * After rootView, the parameters follow the view names in alphabetical order. Seven of them are
   * EditTexts and six are TextViews, so two arguments of the same type can be swapped and the code
   * still compiles.
   */
  public FragmentAutomaticBinding(@NonNull FrameLayout rootView, @NonNull TextView addressTextView,
      @NonNull ScrollView automaticLayout, @NonNull TextView cityTextView,
      @NonNull TextView countyTextView, @NonNull ImageView currentLocation,
      @NonNull TextView latitudeTextView, @NonNull TextView longitudeTextView,
      @NonNull EditText manualAddressEditText, @NonNull EditText manualCityEditText,
      @NonNull EditText manualCountyEditText, @NonNull EditText manualLatitudeEditText,
      @NonNull ScrollView manualLayout, @NonNull EditText manualLongitudeEditText,
      @NonNull EditText manualStateEditText, @NonNull EditText manualTitleEditText,
      @NonNull ImageView mapSize, @NonNull MapView mapView, @NonNull ImageView mapsizeIcon,
      @NonNull ConstraintLayout scrollView, @NonNull TextView stateTextView,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.automaticLayout = automaticLayout;
    this.cityTextView = cityTextView;
    this.countyTextView = countyTextView;
    this.currentLocation = currentLocation;
    this.latitudeTextView = latitudeTextView;
    this.longitudeTextView = longitudeTextView;
    this.manualAddressEditText = manualAddressEditText;
    this.manualCityEditText = manualCityEditText;
    this.manualCountyEditText = manualCountyEditText;
    this.manualLatitudeEditText = manualLatitudeEditText;
    this.manualLayout = manualLayout;
    this.manualLongitudeEditText = manualLongitudeEditText;
    this.manualStateEditText = manualStateEditText;
    this.manualTitleEditText = manualTitleEditText;
    this.mapSize = mapSize;
    this.mapView = mapView;
    this.mapsizeIcon = mapsizeIcon;
    this.scrollView = scrollView;
    this.stateTextView = stateTextView;
    this.transparentView = transparentView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
