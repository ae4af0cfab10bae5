/*
 * Binds the views of a location layout: bind takes the inflated root, looks up each required child
 * by resource id in a fixed order, and throws NullPointerException naming the first id that is
 * absent. Partway through, it also descends into the shimmer placeholder found under the root,
 * requires that placeholder to repeat most of the same ids, and wraps it in a ShimmerBinding. Only
 * when both passes succeed does bind call the constructor, so every field of a binding it returns
 * holds a found view.
 */
package app.location.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.tools.town.video.map.camera.gps.R;

/**
 * Field names do not always match the ids they come from: most Layout fields (stampLayout aside)
 * come from ids ending in View, such as accuracyLayout from accuracyView, the advance Text fields
 * from ids ending in TextView, and addressText, cityNameText, latitiudeText and longitudeText from
 * address, cityname, latitiude and longitude; the two magnetic field views use ids spelled
 * magneticFiledView and advanceMagneticFiledTextView. Check the R.id line in bind when tracing a
 * field.
 */
public final class LocationViewBinding {
  @NonNull
  public final LinearLayout accuracyLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView advanceAccuracyText;

  @NonNull
  public final TextView advanceAltitudeText;

  @NonNull
  public final TextView advanceHumidityText;

  @NonNull
  public final TextView advanceMagneticFieldText;

  @NonNull
  public final TextView advancePressureText;

  @NonNull
  public final ConstraintLayout advanceViewTemplate;

  @NonNull
  public final TextView advanceWeatherText;

  @NonNull
  public final TextView advanceWindText;

  @NonNull
  public final LinearLayout altitudeLayout;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final LinearLayout compassLayout;

  @NonNull
  public final LinearLayout humidityLayout;

  @NonNull
  public final TextView latitiudeText;

  @NonNull
  public final TextView latitiudedateandtimeText;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final LinearLayout magneticFieldLayout;

  /**
   * The only map widget here; bind requires it under rootView but not in the placeholder, and
   * binding it neither creates nor starts the map.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Declared as ImageView, while the placeholder's view with the id mapView2 must be a TextView;
   * each copy is checked against its own type.
   */
  @NonNull
  public final ImageView mapView2;

  @NonNull
  public final ImageView mapimageview;

  @NonNull
  public final LinearLayout pressureLayout;

  /**
   * Holds the placeholder wrapped in a ShimmerBinding rather than the raw view; its child views
   * are checked in bind but not kept, so reach them through getRoot.
   */
  @NonNull
  public final ShimmerBinding shimmerLayout;

  @NonNull
  public final LinearLayout stampLayout;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final LinearLayout windLayout;

  /**
   * The view passed to bind, cast to ConstraintLayout there; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores each argument without checks, so a direct call can leave fields null despite the
   * annotations. Many parameters share the type TextView or LinearLayout, so swapping two in a
   * call still compiles; the order here must match the argument list at the end of bind.
   */
  public LocationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accuracyLayout, @NonNull TextView addressText,
      @NonNull TextView advanceAccuracyText, @NonNull TextView advanceAltitudeText,
      @NonNull TextView advanceHumidityText, @NonNull TextView advanceMagneticFieldText,
      @NonNull TextView advancePressureText, @NonNull ConstraintLayout advanceViewTemplate,
      @NonNull TextView advanceWeatherText, @NonNull TextView advanceWindText,
      @NonNull LinearLayout altitudeLayout, @NonNull TextView cityNameText,
      @NonNull LinearLayout compassLayout, @NonNull LinearLayout humidityLayout,
      @NonNull TextView latitiudeText, @NonNull TextView latitiudedateandtimeText,
      @NonNull AppCompatImageView logoView, @NonNull TextView longitudeText,
      @NonNull LinearLayout magneticFieldLayout, @NonNull MapView mapView,
      @NonNull ImageView mapView2, @NonNull ImageView mapimageview,
      @NonNull LinearLayout pressureLayout, @NonNull ShimmerBinding shimmerLayout,
      @NonNull LinearLayout stampLayout,
      @NonNull LinearLayout weatherLayout, @NonNull LinearLayout windLayout) {
    this.rootView = rootView;
    this.accuracyLayout = accuracyLayout;
    this.addressText = addressText;
    this.advanceAccuracyText = advanceAccuracyText;
    this.advanceAltitudeText = advanceAltitudeText;
    this.advanceHumidityText = advanceHumidityText;
    this.advanceMagneticFieldText = advanceMagneticFieldText;
    this.advancePressureText = advancePressureText;
    this.advanceViewTemplate = advanceViewTemplate;
    this.advanceWeatherText = advanceWeatherText;
    this.advanceWindText = advanceWindText;
    this.altitudeLayout = altitudeLayout;
    this.cityNameText = cityNameText;
    this.compassLayout = compassLayout;
    this.humidityLayout = humidityLayout;
    this.latitiudeText = latitiudeText;
    this.latitiudedateandtimeText = latitiudedateandtimeText;
    this.logoView = logoView;
    this.longitudeText = longitudeText;
    this.magneticFieldLayout = magneticFieldLayout;
    this.mapView = mapView;
    this.mapView2 = mapView2;
    this.mapimageview = mapimageview;
    this.pressureLayout = pressureLayout;
    this.shimmerLayout = shimmerLayout;
    this.stampLayout = stampLayout;
    this.weatherLayout = weatherLayout;
    this.windLayout = windLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup first writes its id into id, so when a lookup returns null the break that follows
   * leaves id naming the missing view, and the throw after the broken block turns it into a
   * resource name. For example, if cityname is absent, id equals R.id.cityname at the break,
   * control skips to the final two lines, and the message ends with cityname's full resource name.
   * The method either returns a complete binding or throws.
   */
  @NonNull
  public static LocationViewBinding bind(@NonNull View rootView) {
    // Declared outside both labeled blocks so that its last value survives a break and can be read
    // by whichever throw runs.
    int id;
    // A break missingId jumps past the shimmer block and its throw, straight to the final throw,
    // which formats id with rootView's resources. No path leaves this block normally: it ends with
    // either the return inside the shimmer block or the placeholder's throw.
    missingId: {
      id = R.id.accuracyView;
      // findChildViewById searches below the given view and returns null, not an exception, when
      // no view has the id. The assignment also casts the result to the declared type, so a view
      // with the right id but another class throws ClassCastException here instead of the
      // missing-view message.
      LinearLayout accuracyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accuracyLayout == null) {
        break missingId;
      }

      id = R.id.address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressInfoLayout;
      // addressInfoLayout and addressView, like bottomLayout, compassImageView, compassTextView
      // and endLayout further on, serve only as presence checks: none is passed to the
      // constructor, yet a missing one still stops binding.
      LinearLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.addressView;
      ConstraintLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.advanceAccuracyTextView;
      TextView advanceAccuracyText = ViewBindings.findChildViewById(rootView, id);
      if (advanceAccuracyText == null) {
        break missingId;
      }

      id = R.id.advanceAltitudeTextView;
      TextView advanceAltitudeText = ViewBindings.findChildViewById(rootView, id);
      if (advanceAltitudeText == null) {
        break missingId;
      }

      id = R.id.advanceHumidityTextView;
      TextView advanceHumidityText = ViewBindings.findChildViewById(rootView, id);
      if (advanceHumidityText == null) {
        break missingId;
      }

      id = R.id.advanceMagneticFiledTextView;
      TextView advanceMagneticFieldText = ViewBindings.findChildViewById(rootView, id);
      if (advanceMagneticFieldText == null) {
        break missingId;
      }

      id = R.id.advancePressureTextView;
      TextView advancePressureText = ViewBindings.findChildViewById(rootView, id);
      if (advancePressureText == null) {
        break missingId;
      }

      id = R.id.advanceViewTemplate;
      ConstraintLayout advanceViewTemplate = ViewBindings.findChildViewById(rootView, id);
      if (advanceViewTemplate == null) {
        break missingId;
      }

      id = R.id.advanceWeatherTextView;
      TextView advanceWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (advanceWeatherText == null) {
        break missingId;
      }

      id = R.id.advanceWindTextView;
      TextView advanceWindText = ViewBindings.findChildViewById(rootView, id);
      if (advanceWindText == null) {
        break missingId;
      }

      id = R.id.altitudeView;
      LinearLayout altitudeLayout = ViewBindings.findChildViewById(rootView, id);
      if (altitudeLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cityname;
      TextView cityNameText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameText == null) {
        break missingId;
      }

      id = R.id.compassImageView;
      ImageView compassImageView = ViewBindings.findChildViewById(rootView, id);
      if (compassImageView == null) {
        break missingId;
      }

      id = R.id.compassTextView;
      TextView compassTextView = ViewBindings.findChildViewById(rootView, id);
      if (compassTextView == null) {
        break missingId;
      }

      id = R.id.compassView;
      LinearLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.endLayout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.humidityView;
      LinearLayout humidityLayout = ViewBindings.findChildViewById(rootView, id);
      if (humidityLayout == null) {
        break missingId;
      }

      id = R.id.latitiude;
      TextView latitiudeText = ViewBindings.findChildViewById(rootView, id);
      if (latitiudeText == null) {
        break missingId;
      }

      id = R.id.latitiudedateandtime;
      TextView latitiudedateandtimeText = ViewBindings.findChildViewById(rootView, id);
      if (latitiudedateandtimeText == null) {
        break missingId;
      }

      id = R.id.logoView;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      id = R.id.magneticFiledView;
      LinearLayout magneticFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (magneticFieldLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // mapView and mapimageview are required only under rootView; the placeholder block below
      // does not look for them.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapView2;
      ImageView mapView2 = ViewBindings.findChildViewById(rootView, id);
      if (mapView2 == null) {
        break missingId;
      }

      id = R.id.mapimageview;
      ImageView mapimageview = ViewBindings.findChildViewById(rootView, id);
      if (mapimageview == null) {
        break missingId;
      }

      id = R.id.pressureView;
      LinearLayout pressureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Kept as a plain View because it is used first as the search root for the placeholder block
      // and only then cast to ConstraintLayout for ShimmerBinding; if it is another layout class,
      // that cast throws ClassCastException after all its children were found.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The shimmer placeholder must hold its own copies of these views; a missing one there
      // is reported through the placeholder's resources.
      shimmerMissingId: {
        // A break shimmerMissingId jumps to the throw just after this block, which formats id with
        // shimmerLayout's resources rather than rootView's; the message text is built the same
        // way.
        id = R.id.accuracyView;
        // Since shimmerLayout sits under rootView and repeats these ids, each root lookup above
        // returns whichever copy the search meets first, which can be the placeholder's rather
        // than the one outside it.
        LinearLayout shimmerAccuracyLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAccuracyLayout == null) {
          break shimmerMissingId;
        }

        id = R.id.address;
        TextView shimmerAddressText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAddressText == null) {
          break shimmerMissingId;
        }

        id = R.id.addressInfoLayout;
        LinearLayout shimmerAddressInfoLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAddressInfoLayout == null) {
          break shimmerMissingId;
        }

        id = R.id.addressView;
        ConstraintLayout shimmerAddressView = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAddressView == null) {
          break shimmerMissingId;
        }

        id = R.id.advanceAccuracyTextView;
        TextView shimmerAdvanceAccuracyText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAdvanceAccuracyText == null) {
          break shimmerMissingId;
        }

        id = R.id.advanceAltitudeTextView;
        TextView shimmerAdvanceAltitudeText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAdvanceAltitudeText == null) {
          break shimmerMissingId;
        }

        id = R.id.advanceHumidityTextView;
        TextView shimmerAdvanceHumidityText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAdvanceHumidityText == null) {
          break shimmerMissingId;
        }

        id = R.id.advanceMagneticFiledTextView;
        TextView shimmerAdvanceMagneticFieldText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAdvanceMagneticFieldText == null) {
          break shimmerMissingId;
        }

        id = R.id.advancePressureTextView;
        TextView shimmerAdvancePressureText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAdvancePressureText == null) {
          break shimmerMissingId;
        }

        id = R.id.advanceViewTemplate;
        ConstraintLayout shimmerAdvanceViewTemplate = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAdvanceViewTemplate == null) {
          break shimmerMissingId;
        }

        id = R.id.advanceWeatherTextView;
        TextView shimmerAdvanceWeatherText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAdvanceWeatherText == null) {
          break shimmerMissingId;
        }

        id = R.id.advanceWindTextView;
        TextView shimmerAdvanceWindText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAdvanceWindText == null) {
          break shimmerMissingId;
        }

        id = R.id.altitudeView;
        LinearLayout shimmerAltitudeLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerAltitudeLayout == null) {
          break shimmerMissingId;
        }

        id = R.id.bottomLayout;
        LinearLayout shimmerBottomLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerBottomLayout == null) {
          break shimmerMissingId;
        }

        id = R.id.cityname;
        TextView shimmerCityNameText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerCityNameText == null) {
          break shimmerMissingId;
        }

        id = R.id.compassImageView;
        ImageView shimmerCompassImageView = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerCompassImageView == null) {
          break shimmerMissingId;
        }

        id = R.id.compassTextView;
        TextView shimmerCompassTextView = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerCompassTextView == null) {
          break shimmerMissingId;
        }

        id = R.id.compassView;
        LinearLayout shimmerCompassLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerCompassLayout == null) {
          break shimmerMissingId;
        }

        id = R.id.endLayout;
        LinearLayout shimmerEndLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerEndLayout == null) {
          break shimmerMissingId;
        }

        id = R.id.humidityView;
        LinearLayout shimmerHumidityLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerHumidityLayout == null) {
          break shimmerMissingId;
        }

        id = R.id.latitiude;
        TextView shimmerLatitiudeText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerLatitiudeText == null) {
          break shimmerMissingId;
        }

        id = R.id.latitiudedateandtime;
        TextView shimmerLatitiudedateandtimeText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerLatitiudedateandtimeText == null) {
          break shimmerMissingId;
        }

        id = R.id.logoView;
        // The placeholder's logoView and mapView2 are read as TextView, while the root copies are
        // an AppCompatImageView and an ImageView, so each copy must have its own declared class or
        // this assignment throws ClassCastException.
        TextView shimmerLogoView = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerLogoView == null) {
          break shimmerMissingId;
        }

        id = R.id.longitude;
        TextView shimmerLongitudeText = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerLongitudeText == null) {
          break shimmerMissingId;
        }

        id = R.id.magneticFiledView;
        LinearLayout shimmerMagneticFieldLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerMagneticFieldLayout == null) {
          break shimmerMissingId;
        }

        id = R.id.mapView2;
        TextView shimmerMapView2 = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerMapView2 == null) {
          break shimmerMissingId;
        }

        id = R.id.pressureView;
        LinearLayout shimmerPressureLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerPressureLayout == null) {
          break shimmerMissingId;
        }

        id = R.id.weatherView;
        LinearLayout shimmerWeatherLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerWeatherLayout == null) {
          break shimmerMissingId;
        }

        id = R.id.windView;
        LinearLayout shimmerWindLayout = ViewBindings.findChildViewById(shimmerLayout, id);
        if (shimmerWindLayout == null) {
          break shimmerMissingId;
        }
        // ShimmerBinding keeps only the placeholder root; the children found in this block act as
        // presence checks and go no further.
        ShimmerBinding shimmerBinding = new ShimmerBinding((ConstraintLayout) shimmerLayout);

        // The last three root views are checked only after the placeholder passes, yet they still
        // break out of missingId, so a miss is reported against rootView's resources. If both root
        // and placeholder lack windView, the placeholder's copy is reported first.
        id = R.id.stampLayout;
        LinearLayout stampLayout = ViewBindings.findChildViewById(rootView, id);
        if (stampLayout == null) {
          break missingId;
        }

        id = R.id.weatherView;
        LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
        if (weatherLayout == null) {
          break missingId;
        }

        id = R.id.windView;
        LinearLayout windLayout = ViewBindings.findChildViewById(rootView, id);
        if (windLayout == null) {
          break missingId;
        }

        // Reached only when every lookup in both passes returned a view. The cast of rootView
        // throws ClassCastException if the root is not a ConstraintLayout, even with all ids
        // present. Arguments follow the constructor's parameter order, which puts rootView first
        // and shimmerBinding between pressureLayout and stampLayout.
        return new LocationViewBinding((ConstraintLayout) rootView, accuracyLayout, addressText,
            advanceAccuracyText, advanceAltitudeText, advanceHumidityText, advanceMagneticFieldText,
            advancePressureText, advanceViewTemplate, advanceWeatherText, advanceWindText,
            altitudeLayout, cityNameText, compassLayout, humidityLayout, latitiudeText,
            latitiudedateandtimeText, logoView, longitudeText, magneticFieldLayout, mapView, mapView2,
            mapimageview, pressureLayout, shimmerBinding, stampLayout, weatherLayout, windLayout);
      }
      // Reached only through break shimmerMissingId, with id still set to the placeholder id that
      // failed. getResourceName gives the package:type/entry form, so if the placeholder lacks
      // windView the message ends in id/windView.
      String missingShimmerId = shimmerLayout.getResources().getResourceName(id);
      // The error is thrown as NullPointerException, so a caller that wants to recover from an
      // incomplete layout must catch that type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingShimmerId));
    }
    // Reached through break missingId, either from the first root pass or from the stampLayout,
    // weatherView and windView checks made after the placeholder passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
