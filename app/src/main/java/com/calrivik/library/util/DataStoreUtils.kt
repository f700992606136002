/*
 * Wraps one preferences DataStore file named settings in a process-wide singleton. It offers a
 * suspend string read, a string write, and an eagerly started StateFlow of all preferences, so a
 * write from setString reaches both readers.
 */
package com.calrivik.library.util

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

class DataStoreUtils(context: Context) {

    val dataStore = PreferenceDataStoreFactory.create {
        context.applicationContext.preferencesDataStoreFile("settings")
    }

    /**
     * Reads one current snapshot and returns null when the key was never set.
     */
    suspend fun getStringAwait(key: String) = dataStore.data.first()[stringPreferencesKey(key)]

    suspend fun setString(key: String, value: String) {
        dataStore.edit { settings ->
            settings[stringPreferencesKey(key)] = value
        }
    }

    /**
     * Collection starts at construction on an IO scope that is never cancelled, so state holds
     * emptyPreferences until the first read finishes.
     */
    val state = dataStore.data.stateIn(
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
        started = SharingStarted.Eagerly,
        initialValue = emptyPreferences()
    )

    companion object {
        @Volatile
        private var instance: DataStoreUtils? = null

        // A single instance matters because DataStore rejects two active stores on one file, and
        // applicationContext keeps the singleton from holding an Activity.
        fun getInstance(context: Context): DataStoreUtils {
            // Double-checked locking pattern:
            // 1. Check if instance exists first (fast, no locking needed)
            // 2. Only lock if instance needs to be created
            return instance ?: synchronized(this) {
                // Check again inside synchronized block
                instance ?: DataStoreUtils(context.applicationContext).also { instance = it }
            }
        }
    }
}
