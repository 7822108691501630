/*
 * Shows the rows of type "scan" in a RecyclerView with the lowest id first. onCreateView loads
 * them from the Room database on the calling thread, reverses the DAO order, flags the third row
 * as an ad slot when there are more than three rows and the native ad setting is "admob" or
 * "facebook", and passes a copy to ScannerHistoryAdapter. The empty-history views are hidden only
 * when rows exist.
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
import com.renrino.wifiqrcodepasswordscanner.databinding.FragmentScanBinding
import com.renrino.wifiqrcodepasswordscanner.ui.history.ScannerHistoryViewModel
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity

class ScanFragment : Fragment() {
    lateinit var scanBinding: FragmentScanBinding
    var scanFragmentCallbacks: ScanFragmentCallbacks? = null

    private var scannerHistoryViewModel: ScannerHistoryViewModel? = null
    private lateinit var adapter: ScannerHistoryAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ScanFragmentCallbacks, or this cast throws
        // ClassCastException.
        scanFragmentCallbacks = context as ScanFragmentCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        scanBinding = FragmentScanBinding.inflate(layoutInflater)
        val dbData = dbInitialize() as ArrayList
        // The DAO returns the highest id first; reversing in place gives lowest first, e.g. ids 9,
        // 7, 4 become 4, 7, 9.
        dbData.reverse()
        setHistoryRecycler(dbData)
        if (dbData.isNotEmpty()) {
            historyStatus()
        }
        onClick()
        return scanBinding.root
    }

    override fun onResume() {
        super.onResume()
        // adapter was set in onCreateView; this redraws rows without reloading the database.
        adapter.notifyDataSetChanged()
    }

    private fun historyStatus() {
        scanBinding.apply {
            noHistoryIcon.visibility = View.GONE
            statusEmpty.visibility = View.GONE
        }
    }

    private fun onClick() {

    }

    private fun dbInitialize(): List<QrResultEntity> {
        return QrResultDataBase.getAppDatabase(requireContext()).qrDao
            .getAllScannedResult("scan")
    }

    private fun setHistoryRecycler(data: ArrayList<QrResultEntity>) {
        scanBinding.recyclerScanHistory.layoutManager = LinearLayoutManager(requireContext())

        // Runs after the reverse, so with ids 4, 7, 9, 12 and "facebook" the row with id 9 is
        // flagged; with 3 or fewer rows none is.
        if (data.size > 3 && SplashActivity.config.history_List_Native_Ad.value == "admob") {
            data[2].isAd = true
        }
        if (data.size > 3 && SplashActivity.config.history_List_Native_Ad.value == "facebook") {
            data[2].isAd = true
        }
        adapter = ScannerHistoryAdapter(
            requireContext(),
            requireActivity(),
            layoutInflater,
            data.toMutableList()
        )

        scanBinding.recyclerScanHistory.adapter = adapter
    }
}
