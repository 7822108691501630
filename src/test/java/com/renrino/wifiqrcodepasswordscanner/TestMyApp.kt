package com.renrino.wifiqrcodepasswordscanner

import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp

/**
 * The app under Robolectric, which creates a manifest's content providers only when one is first
 * asked for. The platform creates them all before Application.onCreate; so does this, which is how
 * Firebase's init provider and WorkManager's androidx.startup provider run here. Each test gets a
 * new application, so what those providers set up for the one before is cleared first.
 */
class TestMyApp : MyApp() {
    override fun onCreate() {
        FirebaseApp.clearInstancesForTest()
        WorkManagerImpl.setDelegate(null)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
        providers?.forEach { contentResolver.acquireContentProviderClient(it.authority)?.close() }
        super.onCreate()
    }
}
