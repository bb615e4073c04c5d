// Stand-in for CommandMessage of the OPPO push SDK (com.coloros.mcssdk), which no registry serves.
// No message ever arrives, so none is made.
package com.coloros.mcssdk.mode;

public class CommandMessage {
}
