// Stand-in for the STOMP client library (ua.naiksoftware.stomp), which no registry serves: one
// STOMP frame (command, headers, body), parsed from and written to the wire format.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StompMessage {

    private final String command;
    private final Map<String, String> headers;
    private final String payload;

    public StompMessage(String command, Map<String, String> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getStompCommand() {
        return command;
    }

    public String getPayload() {
        return payload;
    }

    public String findHeader(String key) {
        return headers.get(key);
    }

    public List<StompHeader> getStompHeaders() {
        List<StompHeader> list = new ArrayList<>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            list.add(new StompHeader(header.getKey(), header.getValue()));
        }
        return list;
    }

    /** The frame as sent: command, headers, blank line, body, NUL. */
    public String compile() {
        StringBuilder builder = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        builder.append('\n');
        if (payload != null) {
            builder.append(payload);
        }
        return builder.append('\u0000').toString();
    }

    /** Parses one frame; a heart-beat (an empty line) gives null. */
    public static StompMessage from(String data) {
        String frame = data.replace("\r\n", "\n");
        int start = 0;
        while (start < frame.length() && frame.charAt(start) == '\n') {
            start++;
        }
        if (start >= frame.length() || frame.charAt(start) == '\u0000') {
            return null;
        }
        int headerEnd = frame.indexOf("\n\n", start);
        String head = headerEnd < 0 ? frame.substring(start) : frame.substring(start, headerEnd);
        String body = headerEnd < 0 ? "" : frame.substring(headerEnd + 2);
        int nul = body.indexOf('\u0000');
        if (nul >= 0) {
            body = body.substring(0, nul);
        }
        String[] lines = head.split("\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            // The first occurrence of a repeated header wins, as STOMP 1.2 says.
            if (colon > 0 && !headers.containsKey(lines[i].substring(0, colon))) {
                headers.put(lines[i].substring(0, colon), lines[i].substring(colon + 1));
            }
        }
        return new StompMessage(lines[0], headers, body);
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + command + "', headers=" + headers + ", payload='" + payload + "'}";
    }
}
