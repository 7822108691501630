/*
 * Shows the rows of type "create" in a RecyclerView. onCreateView reads them from the Room
 * database on the calling thread, flags the third row as an ad slot when the list has more than
 * three rows and the remote native ad setting is "admob" or "facebook", then gives a copy to
 * ScannerHistoryAdapter. The empty-history icon and text are hidden only when at least one row
 * exists.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrino.wifiqrcodepasswordscanner.core.adapter.ScannerHistoryAdapter
import com.renrino.wifiqrcodepasswordscanner.data.local.database.QrResultDataBase
import com.renrino.wifiqrcodepasswordscanner.data.local.database.entities.QrResultEntity
import com.renrino.wifiqrcodepasswordscanner.databinding.FragmentCreateBinding
import com.renrino.wifiqrcodepasswordscanner.ui.history.ScannerHistoryViewModel
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity

class CreateFragment : Fragment() {
    lateinit var createBinding: FragmentCreateBinding
    var createFragmentCallbacks: CreateFragmentCallbacks? = null

    private var scannerHistoryViewModel: ScannerHistoryViewModel? = null
    private lateinit var adapter: ScannerHistoryAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CreateFragmentCallbacks, or this cast throws
        // ClassCastException.
        createFragmentCallbacks = context as CreateFragmentCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        createBinding = FragmentCreateBinding.inflate(layoutInflater)

        // The cast needs the DAO result to be an ArrayList at run time; the order stays highest id
        // first.
        val dbData = dbInitialize() as ArrayList<QrResultEntity>
        setHistoryRecycler(dbData)
        if (dbData.isNotEmpty()) {
            historyStatus()
        }
        onClick()
        return createBinding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreateView, so adapter is set by now; this only redraws rows and
        // does not query the database again.
        adapter.notifyDataSetChanged()
    }

    private fun historyStatus() {
        createBinding.apply {
            noHistoryIcon.visibility = View.GONE
            statusEmpty.visibility = View.GONE
        }
    }

    private fun onClick() {

    }

    private fun dbInitialize(): List<QrResultEntity> {
        return QrResultDataBase.getAppDatabase(requireContext()).qrDao
            .getAllScannedResult("create")
    }

    private fun setHistoryRecycler(data: List<QrResultEntity>) {
        createBinding.recyclerScanHistory.layoutManager = LinearLayoutManager(requireContext())

        // Example: with 5 rows and the setting "admob", data[2] gets isAd = true, so the third row
        // from the top carries the flag; with 3 or fewer rows nothing is flagged.
        if (data.size > 3 && SplashActivity.config.history_List_Native_Ad.value == "admob") {
            data[2].isAd = true
        }
        if (data.size > 3 && SplashActivity.config.history_List_Native_Ad.value == "facebook") {
            data[2].isAd = true
        }
        // toMutableList gives the adapter its own list, but it holds the same entity objects, so
        // the flag set above is visible to it.
        adapter = ScannerHistoryAdapter(
            requireContext(),
            requireActivity(),
            layoutInflater,
            data.toMutableList()
        )

        createBinding.recyclerScanHistory.adapter = adapter
    }
}
