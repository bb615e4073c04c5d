package com.valrovo.expert.event;

/**
 * Posted when a channel of the crazy-info list is picked in the channel editor; carries its name.
 */
public class ChannelNameEvent {
    private final String channelName;

    public ChannelNameEvent(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }
}
