package de.solvivel.splegg.listener;

import de.solvivel.splegg.Splegg;
import de.solvivel.splegg.Status;

import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * The Splegg spade shoots an egg on each right-click, only during INGAME and only for players of
 * the round.
 */
public class PlayerInteractListener implements Listener {

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		if(Splegg.getInstance().status == Status.INGAME && Splegg.getInstance().ingame.contains(p)) {
			if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if(e.getItem() != null && e.getItem().getType() == Material.IRON_SPADE) {
					p.launchProjectile(Egg.class);
				}
			}
		}
	}
}
