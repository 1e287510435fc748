package app.network;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class IpAddressFetcher {

    /**
     * The MAC address that the kernel's ARP table (/proc/net/arp) holds for ip, or null when there
     * is none. Incomplete entries (all zeros) count as none.
     */
    public static String getMacForIp(String ip) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Columns: IP address, HW type, Flags, HW address, Mask, Device.
                String[] parts = line.trim().split("\\s+");
                if (parts.length >= 4 && parts[0].equals(ip)) {
                    String mac = parts[3];
                    if (mac.matches("..:..:..:..:..:..") && !mac.equals("00:00:00:00:00:00")) {
                        return mac;
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return null;
    }
}
