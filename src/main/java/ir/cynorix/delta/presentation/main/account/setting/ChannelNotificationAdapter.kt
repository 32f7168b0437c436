/*
 * Shows each setting channel as a switch row and mirrors the switch states in the selectedChannels
 * list held by the injected SettingsStore. A null list means no choice was stored and renders
 * every switch on. A non-null list, even an empty one, turns on only the channels whose id appears
 * in it. Each bind restores the switch from the store first, then attaches a listener that edits
 * the list and assigns it back to the store.
 */
package ir.cynorix.delta.presentation.main.account.setting

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.delta.databinding.ItemChannelNotificationBinding
import ir.cynorix.delta.domain.model.AppSettingResponse
import app.settings.SettingsStore
import app.ui.common.logDebug
import javax.inject.Inject

/**
 * Every lookup below matches channels by id, not by object equality.
 */
class ChannelNotificationAdapter @Inject constructor(val appCache: SettingsStore) : BaseAdapter<ItemChannelNotificationBinding, BaseAdapter.VHolder<ItemChannelNotificationBinding, AppSettingResponse.Channel>, AppSettingResponse.Channel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemChannelNotificationBinding
        get() = ItemChannelNotificationBinding::inflate

    /**
     * With rows A, B, C and no stored selection, all three show on; unchecking B stores [A, C], so
     * A and C stay on when rebound.
     */
    override fun onBindViewHolder(holder: BaseAdapter.VHolder<ItemChannelNotificationBinding, AppSettingResponse.Channel>, position: Int) {
        holder.binding?.let {
            getItem(position)?.let { model ->
                it.smNotifChannel.text = model.name
                appCache.selectedChannels?.logDebug("selectedChannels 1")
                // detach the listener of a previously bound item before restoring the state
                it.smNotifChannel.setOnCheckedChangeListener(null)
                // This runs after the listener is cleared, so setting isChecked cannot fire a
                // recycled row's old listener and change the store for another channel.
                if (appCache.selectedChannels != null) {
                    it.smNotifChannel.isChecked = appCache.selectedChannels?.filter { channel ->
                        channel.id == model.id
                    }.orEmpty().isNotEmpty()
                } else {
                    it.smNotifChannel.isChecked = true
                }
                // keep the cached channel selection in sync with the switch
                it.smNotifChannel.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked.not()) appCache.selectedChannels?.let { selectedChannels ->
                        val removeItem = selectedChannels.find { channel ->
                            channel.id == model.id
                        }
                        // Unchecking a channel that is not in the list leaves the list unchanged.
                        if (removeItem != null){
                            selectedChannels.remove(removeItem)
                        }
                        // The list is edited in place, then assigned back so the store's setter
                        // receives it.
                        appCache.selectedChannels = selectedChannels
                        appCache.selectedChannels?.logDebug("selectedChannels isChecked")

                    } ?: kotlin.run {
                        // No selection stored yet: keep every other channel selected.
                        appCache.selectedChannels = arrayListOf<AppSettingResponse.Channel>().apply {
                            (0 until itemCount).forEach { index ->
                                getItem(index)?.takeIf { channel -> channel.id != model.id }?.let { channel -> add(channel) }
                            }
                        }
                    } else {
                        appCache.selectedChannels?.let { selectedChannels ->
                            if (selectedChannels.none { channel -> channel.id == model.id }) {
                                // With [A, C] stored, checking B gives [A, C, B]; checking A adds
                                // nothing.
                                selectedChannels.add(model)
                            }
                            appCache.selectedChannels = selectedChannels
                            appCache.selectedChannels?.logDebug("selectedChannels isChecked.not()")
                        }
                            ?: kotlin.run {
                                // If no selection is stored, checking a channel stores a list
                                // holding only that channel.
                                appCache.selectedChannels = arrayListOf(model)
                            }

                    }
                }
            }
        }
    }
}
