package com.renrino.wifiqrcodepasswordscanner

import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.renrino.wifiqrcodepasswordscanner.data.local.database.QrResultDataBase

/**
 * The app under Robolectric, which creates a manifest's content providers only when one is first
 * asked for. The platform creates them all before Application.onCreate; so does this, which is how
 * Firebase's init provider and WorkManager's androidx.startup provider run here. Each test gets a
 * new application in the same JVM, so what the last one left in static state is cleared first, as a
 * new process would have it.
 */
class TestMyApp : MyApp() {
    override fun onCreate() {
        FirebaseApp.clearInstancesForTest()
        WorkManagerImpl.setDelegate(null)
        resetStatic(AppInitializer::class.java, "sInstance", null)
        resetStatic(Class.forName("com.renrino.wifiqrcodepasswordscanner.utils.UtilsKt"), "lastClickTime", -1000L)
        resetStatic(QrResultDataBase::class.java, "instance", null)
        resetStatic(FileProvider::class.java, "sCache", HashMap<String, Any>())
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
        providers?.forEach { contentResolver.acquireContentProviderClient(it.authority)?.close() }
        super.onCreate()
    }

    private fun resetStatic(owner: Class<*>, field: String, value: Any?) {
        owner.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
    }
}
