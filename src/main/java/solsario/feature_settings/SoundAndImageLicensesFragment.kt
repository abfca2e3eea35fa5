/*
 * Shows the sound and image licenses as a vertical list with dividers, with one row for each entry
 * of the licenses string array, kept in array order.
 */
package solsario.feature_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import licenses.LicenseAdapter
import solsario.feature_settings.databinding.FragmentSoundAndImageLicensesBinding

class SoundAndImageLicensesFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentSoundAndImageLicensesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the host to deliver options-menu callbacks to this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the inflated root detached from container, since the fragment
        // returns it and the framework attaches it.
        binding = FragmentSoundAndImageLicensesBinding.inflate(inflater, container, false).also { viewBinding ->
            viewBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                val values = resources.getStringArray(R.array.licenses).toList()
                adapter = LicenseAdapter(values)
            }
        }
        return binding.root
    }
}
