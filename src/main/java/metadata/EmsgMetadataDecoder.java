/*
 * Decodes one event-message payload into Metadata that wraps a single EventMessage. The fields are
 * read in a fixed order from the buffer's backing array up to its limit: scheme id, value,
 * timescale, id, then the remaining bytes.
 */
package metadata;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

import parsing.ByteBuffer2;

import decoding.BufferMetadataDecoder;
import decoding.MetadataBuffer;

public final class EmsgMetadataDecoder extends BufferMetadataDecoder {
    @Override
    public final Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer) {
        String schemeIdUri;
        String value;
        long timescale;
        long id;
        byte[] messageData;
        EventMessage eventMessage;
        {
            ByteBuffer2 emsgData = new ByteBuffer2(buffer.array(), buffer.limit());

            schemeIdUri = emsgData.readString();
            // getClass() throws NullPointerException if readString returned null, so a missing
            // string fails before the message is built.
            schemeIdUri.getClass();

            value = emsgData.readString();
            value.getClass();

            timescale = emsgData.readLong();
            id = emsgData.readLong();

            // Copies from the read position to the limit; with position 30 and limit 40, the
            // message data is 10 bytes, and it can be empty.
            messageData = Arrays.copyOfRange(emsgData.data, emsgData.position, emsgData.limit);
            eventMessage =  new EventMessage(schemeIdUri, value, timescale, id, messageData);
        }
        return new Metadata(eventMessage);
    }
}
