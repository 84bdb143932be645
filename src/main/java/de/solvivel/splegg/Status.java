/*
 * Phases of a round: lobby, warm-up, play and restart.
 */
package de.solvivel.splegg;

public enum Status {
LOBBY, WARMUP, INGAME, RESTART;
}
