/*
 * A runnable walk through the AE2 path: it constructs the mod class, registers RS's network
 * handler, and creates a server, level and player with a random UUID. It then adds the Create lock
 * on the create namespace, registers the locked item, submits a one-item plan for that player, and
 * prints the error code with the research that the AutocraftingError names.
 */
package net.zenvalor.vault_autocrafting;

import appeng.api.networking.crafting.ICraftingSubmitResult;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;
import appeng.crafting.execution.CraftingCpuLogic;

import com.refinedmods.refinedstorage.RS;

import iskallia.vault.research.ResearchTree;
import iskallia.vault.research.Restrictions;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.zenvalor.vault_autocrafting.additional.ae2.AutocraftingError;

/**
 * Run under the stand-in launcher: the host's part, then an AE2 craft of an item that the
 * research "Create" locks, by a player who has not done it.
 */
public class Example {
    public static void main(String[] args) {
        new VaultAutocrafting();
        RS.NETWORK_HANDLER.register();

        ServerPlayer player = new ServerPlayer(new ServerLevel(new MinecraftServer()), UUID.randomUUID());
        ResearchTree.LOCKS.add(new ResearchTree.Lock("Create", Restrictions.Type.CRAFTABILITY, "create"));
        Item item = new Item().setRegistryName(new ResourceLocation("create", "mechanical_crafter"));
        ForgeRegistries.ITEMS.register(item.getRegistryName(), item);

        ICraftingSubmitResult result = new CraftingCpuLogic().trySubmitJob(null, () -> new GenericStack(AEItemKey.of(item), 1),
                IActionSource.of(player, null), null);
        // The cast needs a refused submit carrying an AutocraftingError; another detail type
        // throws ClassCastException and a null detail throws NullPointerException.
        System.out.println("Craft of " + item.getRegistryName() + ": " + result.errorCode() + ", research needed: "
                + ((AutocraftingError) result.errorDetail()).getResearchName());
    }
}
