/*
 * Builds and sends a chat message telling an online player that a locked craft was refused. The
 * message names the action, the target stack's count, the item (with a hover carrying the stack)
 * and the research that is missing. The three-argument overload uses the action word "craft". A
 * player the level's server cannot find gets no message.
 */
package net.zenvalor.vault_autocrafting.core.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.Util;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;

public class ChatNotification {
    public static void send(UUID playerUUID, ILockedCraft craft, ServerLevel level) {
        send(playerUUID, craft, level, "craft");
    }

    public static void send(UUID playerUUID, ILockedCraft craft, ServerLevel level, String action) {
        String researchName = craft.getResearchName();
        ItemStack targetItem = craft.getTargetItem();

        // The player is looked up by UUID; when the lookup gives null, nothing is built or sent.
        ServerPlayer player = level.m_142572_().m_6846_().m_11259_(playerUUID);
        if (player == null) return;

        String template = "Cannot {action} {item_count}x {item} as you do not have {research_name} unlocked!";

        MutableComponent component = new TextComponent("");

        // Each key must appear literally in the template. A key that does not appear only adds an
        // unused alternative to the split pattern.
        Map<String, MutableComponent> replacements = new HashMap<>();
        replacements.put("{action}", new TextComponent(action));
        replacements.put("{item_count}", new TextComponent(String.valueOf(targetItem.m_41613_())));
        replacements.put("{research_name}", new TextComponent(researchName));
        // The item part wraps a component taken from the target stack and attaches a hover event
        // that carries the stack itself.
        replacements.put("{item}", new TextComponent("")
                .m_7220_(targetItem.m_41611_())
                .m_130938_(style -> style.m_131144_(new HoverEvent(HoverEvent.Action.f_130832_, new HoverEvent.ItemStackInfo(targetItem))))
        );

        // Split the template around each placeholder while keeping the placeholders as separate parts
        String pattern = replacements.keySet().stream()
                .map(key -> "(?<=" + Pattern.quote(key) + ")|(?=" + Pattern.quote(key) + ")")
                .collect(Collectors.joining("|"));
        // The zero-width lookbehind and lookahead pairs cut at both edges of every placeholder, so
        // "Cannot {action} {item_count}x" splits into "Cannot ", "{action}", " ", "{item_count}"
        // and "x".
        String[] parts = template.split(pattern);

        // A part equal to a key is replaced by its component; any other text is kept as plain
        // text, in template order.
        for (String part : parts) {
            if (replacements.containsKey(part)) {
                component.m_7220_(replacements.get(part));
            } else {
                component.m_7220_(new TextComponent(part));
            }
        }

        player.m_6352_(component, Util.f_137441_);
    }
}
