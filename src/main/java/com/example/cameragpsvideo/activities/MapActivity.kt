/*
 * Lets the user choose between the two location modes, "Automatic" and "Manual", from a spinner in
 * the action bar. Each selection saves the spinner position in the "Template_SharedPreference"
 * store. If GPS or network location is on, it then adds the matching fragment to the
 * automaticFragment container and puts it on the back stack. The fragment tag set in showFragment
 * is what onBackPressed reads to pick the result code, 0 or 1, that it returns before finishing.
 * onCreate must finish before any selection arrives, because binding and editor are lateinit and
 * are only assigned there.
 */
package com.example.cameragpsvideo.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.viewbinding.ViewBindings
import app.listeners.NavigationClickListener
import app.listeners.SpinnerRestoreTask
import app.location.AutomaticFragment
import app.location.ManualLocationFragment
import app.location.ui.ActivityMapBinding
import app.location2.NetworkChecker
import com.example.cameragpsvideo.roomdatabase.DatabaseClass
import com.tools.town.video.map.camera.gps.R

/**
 * Registers itself as the spinner's selection listener, so each choice the user makes arrives at
 * onItemSelected.
 */
class MapActivity : AppCompatActivity(),  AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Fallback spinner position when reading "spinnerPosition", and the code passed to the
         * back-button listener.
         */
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ActivityMapBinding
    lateinit var editor: SharedPreferences.Editor
    lateinit var templateSharedPreference: SharedPreferences

    /**
     * Uses add rather than replace, so every selection stacks a new fragment on top of the earlier
     * ones in the same container. Position 0 gets the tag "AutomaticFragment" and any other
     * position gets "ManualFragment". The arguments bundle, with "fragmentCheck" set to 0, is
     * attached before the commit.
     */
    fun showFragment(fragment: Fragment, spinnerPosition: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putInt("fragmentCheck", 0)

        fragment.arguments = bundle

        when (spinnerPosition) {
            0 -> transaction.add(R.id.automaticFragment, fragment, "AutomaticFragment")
            else -> transaction.add(R.id.automaticFragment, fragment, "ManualFragment")
        }

        // Makes backStackEntryCount greater than zero, which is the branch onBackPressed checks
        // first.
        transaction.addToBackStack(null)
        transaction.commit()
    }
    /**
     * Returns true when either the GPS or the network provider is enabled. For example,
     * Wi-Fi-based location alone is enough.
     */
    fun isLocationOn(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }


    /**
     * findFragmentById returns the fragment most recently added to the container. A
     * "ManualFragment" on top finishes the activity with result 1, and an "AutomaticFragment" on
     * top finishes it with result 0. Only another tag, or no fragment at all, reaches the pop
     * below.
     */
    override fun onBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount

        if (backStackEntryCount > 0) {
            val fragment = supportFragmentManager.findFragmentById(R.id.automaticFragment)
            val tag = fragment?.tag

            when (tag) {
                "ManualFragment" -> {
                    setResult(1)
                    finish()
                    return
                }
                "AutomaticFragment" -> {
                    setResult(0)
                    finish()
                    return
                }
            }

            binding.done.visibility = View.GONE
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_map, null, false)
        // Look up every required child view; missingId names the one that failed
        var missingId = R.id.actionBar
        var boundBinding: ActivityMapBinding? = null
        // A binding is built only when all five lookups succeed. Each step sets missingId before
        // its lookup, so a missing spinner, for example, leaves missingId at actionbarSpinner.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.actionBar) != null) {
            missingId = R.id.actionbarSpinner
            val spinner = ViewBindings.findChildViewById<Spinner>(view, R.id.actionbarSpinner)
            if (spinner != null) {
                missingId = R.id.automaticFragment
                val automaticFragment = ViewBindings.findChildViewById<FrameLayout>(view, R.id.automaticFragment)
                if (automaticFragment != null) {
                    missingId = R.id.btn_back
                    val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_back)
                    if (btnBack != null) {
                        missingId = R.id.done
                        val done = ViewBindings.findChildViewById<ImageView>(view, R.id.done)
                        if (done != null) {
                            boundBinding = ActivityMapBinding(
                                view as ConstraintLayout, spinner, automaticFragment, btnBack, done
                            )
                        }
                    }
                }
            }
        }
        // Fails fast and reports the resource name of the first view that was not found.
        binding = boundBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        setContentView(binding.root)
        supportActionBar?.hide()

        NetworkChecker.initialize(this)
        templateSharedPreference =
            getSharedPreferences("Template_SharedPreference", Context.MODE_PRIVATE)
        // A single editor is created here and reused by every onItemSelected call.
        editor = templateSharedPreference.edit()

        val database = Room.databaseBuilder(
            applicationContext,
            DatabaseClass::class.java, "GPS_MAP_Camera"
        ).allowMainThreadQueries()
            .fallbackToDestructiveMigration().build()

        // Assigned after editor exists, since the selection callback writes through editor
        // straight away.
        binding.spinner.onItemSelectedListener = this

        Log.d(
            "TAG_shared",
            "onCreate: " + templateSharedPreference.getInt("spinnerPosition", DEFAULT_CODE)
        )

        // The list order fixes the positions that onItemSelected handles: "Automatic" is 0 and
        // "Manual" is 1.
        val items = ArrayList<String>()
        items.add("Automatic")
        items.add("Manual")

        // Create an ArrayAdapter using the item list and a default spinner layout
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items)

        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        // Apply the adapter to the spinner
        binding.spinner.adapter = adapter

        // Posting queues the task to run after the spinner has been laid out with its new adapter.
        binding.spinner.post(SpinnerRestoreTask(this))

        // "done" starts hidden, and onBackPressed hides it again before popping.
        binding.done.visibility = View.GONE
        binding.btnBack.setOnClickListener(NavigationClickListener(this, DEFAULT_CODE))

    }

    /**
     * The safe cast makes the text colouring a no-op when the row view is not a TextView. The
     * position is committed synchronously before the location check, so it is stored even when
     * location is off and no fragment is shown. For example, choosing "Manual" with location on
     * stores 1 and adds a ManualLocationFragment tagged "ManualFragment".
     */
    @SuppressLint("ResourceAsColor")
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val textView = view as? TextView
        textView?.setTextColor(android.graphics.Color.WHITE)

        if (position == 0) {
            Log.d("TAG_", "onItemSelected: $position")
            editor.putInt("spinnerPosition", position)
            editor.commit()
            if (isLocationOn()){
                showFragment(AutomaticFragment(), 0)
            }else{
                // When location is off, only this toast is shown and the container is left
                // unchanged.
                val message : String = resources.getString(R.string.locationon)
                Toast.makeText(this@MapActivity, message, Toast.LENGTH_SHORT).show()
            }
        }
        if (position == 1) {
            Log.d("TAG_", "onItemSelected: $position")
            editor.putInt("spinnerPosition", position)
            editor.commit()
            if (isLocationOn()){
                showFragment(ManualLocationFragment(), 1)
            }else{
                val message : String = resources.getString(R.string.locationon)
                Toast.makeText(this@MapActivity, message, Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * No action is taken when the selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
