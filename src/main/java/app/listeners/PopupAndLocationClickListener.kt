/*
 * Handles one of two click actions, chosen by mode. Mode 0 opens the main screen's menu popup
 * under the clicked view, and any other value saves a manually titled location from
 * AutomaticFragment. The save path checks internet first, then a location provider, then a
 * non-empty title, and shows a toast for the first check that fails.
 */
package app.listeners

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.Toast
import com.example.cameragpsvideo.activities.MainActivity
import com.tools.town.video.map.camera.gps.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.AutomaticFragment
import app.location2.NetworkChecker
import app.location.saveLocationCoroutine

/**
 * owner must match mode, MainActivity for 0 and AutomaticFragment otherwise, or the cast throws
 * ClassCastException.
 */
class PopupAndLocationClickListener(val owner: Any, val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                with(owner as MainActivity){
                    // The offsets -160 and 30 move the popup left and down from the view. If
                    // menuPopup is null, nothing is shown.
                    menuPopup?.showAsDropDown(v,-160,30)
                }

            }
            else -> {
                with(owner as AutomaticFragment){
                    if(NetworkChecker.isInternetAvailable(requireContext())){
                        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // Either GPS or the network provider is enough. With both off, the
                        // turn_GPS_on toast is shown.
                        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            if(binding.manualTitleEditText.text.isEmpty()){
                                Toast.makeText(requireContext(), resources.getString(R.string.enter_title), Toast.LENGTH_SHORT).show()
                            } else{
                                // The save runs in a new scope (Room's insert leaves the main
                                // thread), and the screen goes back to the list once it is stored.
                                CoroutineScope(Dispatchers.Main).launch{
                                    saveLocationCoroutine(this@with)
                                    // This runs only after saveLocationCoroutine returns, so the
                                    // screen is left after the save, and an exception from the
                                    // save skips it.
                                    requireActivity().onBackPressed()
                                }
                            }

                        }else{
                            Toast.makeText(requireContext(), resources.getString(R.string.turn_GPS_on), Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(requireContext(), resources.getString(R.string.turn_internet_on), Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }

    }
}
